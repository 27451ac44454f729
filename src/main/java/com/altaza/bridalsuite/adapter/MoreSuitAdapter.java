/*
 * AdsGridAdapter with the more_suit_item row layout; since it has only the list constructor, it
 * serves as an adapter, not as a tap listener.
 */
package com.altaza.bridalsuite.adapter;

import android.content.Context;

import com.altaza.bridalsuite.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MoreSuitAdapter extends AdsGridAdapter {
    public MoreSuitAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.more_suit_item;
    }
}
