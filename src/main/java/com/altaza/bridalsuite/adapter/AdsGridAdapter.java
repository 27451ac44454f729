/*
 * The constructor chooses the role. The list constructor makes an adapter whose rows show each
 * map's "icon" through Picasso, and "name" and "description" when the row layout has those views.
 * The listener constructor makes a touch listener whose GestureDetector recognises single taps.
 * Subclasses change only the row layout, through getItemLayout. The list is held by reference, so
 * the owner edits it and calls notifyDataSetChanged.
 */
package com.altaza.bridalsuite.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.altaza.bridalsuite.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * With a list, the adapter of a grid of "icon" images; with a listener, it reports tapped rows.
 */
public class AdsGridAdapter extends RecyclerView.Adapter<AdsGridAdapter.ViewHolder> implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected Context context;
    private ArrayList<HashMap<String, String>> list;
    private OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public AdsGridAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    public AdsGridAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Because onSingleTapUp returns true, onTouchEvent returns true on the release of a tap,
        // but not during scrolls or long presses.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    protected int getItemLayout() {
        return R.layout.ads_grid_item;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(getItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HashMap<String, String> item = list.get(position);
        Picasso.with(context).load(item.get("icon")).into(holder.imgIcon);
        // findViewById gives null when the row layout lacks the view, so these views are optional.
        if (holder.txtName != null) {
            holder.txtName.setText(item.get("name"));
        }
        if (holder.txtDescription != null) {
            holder.txtDescription.setText(item.get("description"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // The detector only sees events that fall over a row.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Never intercepts, so scrolling and the rows' own touch handling carry on.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Looks up the row's views once, when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView txtName, txtDescription;

        ViewHolder(View view) {
            super(view);
            imgIcon = (ImageView) view.findViewById(R.id.imgIcon);
            txtName = (TextView) view.findViewById(R.id.txtName);
            txtDescription = (TextView) view.findViewById(R.id.txtDescription);
        }
    }
}
