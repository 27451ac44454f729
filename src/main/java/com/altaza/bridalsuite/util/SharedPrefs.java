/*
 * Stores strings in one private preferences file. save applies the change in the background, but
 * getString sees the new value at once; a missing key reads as an empty string.
 */
package com.altaza.bridalsuite.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("bridalsuite", Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }
}
