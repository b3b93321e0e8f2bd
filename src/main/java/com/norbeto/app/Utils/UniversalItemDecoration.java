/*
 * A RecyclerView decoration that asks the subclass, by adapter position, for a Decoration: its
 * bottom becomes the gap under that row, and a ColorDecoration also has that gap painted in its
 * colour. The offset pass and the drawing pass each call getItemOffsets(int) separately, so one
 * position is asked more than once.
 */
package com.norbeto.app.Utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration whose offset below each row, and its colour, come from getItemOffsets(position).
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One Paint reused for every filled gap; only its colour is changed per row.
     */
    private final Paint paint = new Paint();

    public abstract Decoration getItemOffsets(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for a view being removed, so
        // the subclass can be asked for -1.
        Decoration decoration = getItemOffsets(parent.getChildAdapterPosition(view));
        // On a null answer outRect is left as passed, so the row gets no extra gap.
        if (decoration != null) {
            outRect.set(0, 0, 0, decoration.bottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Decoration decoration = getItemOffsets(parent.getChildAdapterPosition(child));
            if (decoration instanceof ColorDecoration) {
                paint.setColor(((ColorDecoration) decoration).decorationColor);
                // Fills from the child's bottom edge down by bottom pixels, e.g. a child ending at
                // y=300 with bottom 2 gets a strip from 300 to 302.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + decoration.bottom, paint);
            }
        }
    }

    /**
     * bottom is a pixel count handed straight to outRect and to drawRect.
     */
    public static class Decoration {
        public int bottom;
    }

    public static class ColorDecoration extends Decoration {
        public int decorationColor;
    }
}
