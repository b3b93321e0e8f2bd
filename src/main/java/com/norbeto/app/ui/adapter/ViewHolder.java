/*
 * Wraps a row view and looks up its children by id on every call, with no caching.
 */
package com.norbeto.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    /**
     * The id must name a TextView inside this row, or the cast fails.
     */
    public void setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }
}
