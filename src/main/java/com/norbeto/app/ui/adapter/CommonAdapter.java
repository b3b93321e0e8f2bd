/*
 * Gives list adapters a single row layout, so subclasses only fill rows in convert while
 * MultiTypeItemAdapter keeps the data and load-more logic.
 */
package com.norbeto.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Adapter whose rows all use one layout.
 */
public abstract class CommonAdapter<T> extends MultiTypeItemAdapter<T> {
    private final int layoutId;

    /**
     * layoutId is inflated for every row, whatever view type RecyclerView asks for.
     */
    public CommonAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }
}
