/*
 * The same two-role AdsGridAdapter with the ads_list_item row layout; both constructors pass
 * straight through, so it serves either as an adapter or as a tap listener.
 */
package com.altaza.bridalsuite.adapter;

import android.content.Context;

import com.altaza.bridalsuite.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AdsListAdapter extends AdsGridAdapter {
    public AdsListAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list);
    }

    public AdsListAdapter(Context context, OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.ads_list_item;
    }
}
