/*
 * Pages a list of maps as images. Each page is a new ImageView that loads the map's "banner" URL
 * with Picasso. That view is also the page's key, which isViewFromObject matches by identity and
 * destroyItem removes from the pager.
 */
package com.altaza.bridalsuite.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class SlidingImage_Adapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<HashMap<String, String>> list;

    public SlidingImage_Adapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        Picasso.with(context).load(list.get(position).get("banner")).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reads the list live; after changing it, the owner must call notifyDataSetChanged for the
        // pager to update.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
