/*
 * Keeps a list's rows and asks a listener for more when the last row is bound, at most once per
 * list size. Callers fill the list with addAll and empty it with clearn, and subclasses draw each
 * row in convert.
 */
package com.norbeto.app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base: holds the rows and asks for more once the last row of each new size is bound.
 */
public abstract class MultiTypeItemAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final List<T> datas = new ArrayList<>();
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Row count at the last load-more request; a new request fires only after the count has
     * changed.
     */
    private int loadMoreSize;

    public abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, datas.get(position), position);
        // Example: with 20 rows, binding row 19 records 20 and asks once, and rebinding it asks
        // nothing. After 20 more rows, binding row 39 asks again. A load that adds nothing leaves
        // the size at 20, so paging stops there.
        if (onLoadMoreListener != null && position == datas.size() - 1 && datas.size() != loadMoreSize) {
            loadMoreSize = datas.size();
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public MultiTypeItemAdapter<T> clearn() {
        datas.clear();
        // Resetting to 0 lets the first page of a refilled list trigger load-more again.
        loadMoreSize = 0;
        return this;
    }

    public MultiTypeItemAdapter<T> addAll(List<T> list) {
        datas.addAll(list);
        return this;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
}
