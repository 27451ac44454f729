/*
 * Holds one ProgressDialog per instance, built for the given context and not cancelable. The back
 * key therefore cannot close it, and only hideProgressDialog does; hiding it when it is not
 * showing does nothing.
 */
package com.altaza.bridalsuite.util;

import android.app.ProgressDialog;
import android.content.Context;

public class AppUtility {
    private final ProgressDialog progressDialog;

    public AppUtility(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
