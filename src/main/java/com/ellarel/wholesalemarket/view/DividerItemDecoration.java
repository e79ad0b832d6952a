package com.ellarel.wholesalemarket.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps of the given width (px) and colour between the cells of a grid: between the columns (split
 * evenly so all columns keep the same width) and under every row. Items spanning the whole row,
 * and items of a plain list, get only the gap under them.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int space;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int spanCount, int space, int color) {
        this.spanCount = spanCount;
        this.space = space;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int left = 0;
        int right = 0;
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            if (lp.getSpanSize() < spanCount) {
                int column = lp.getSpanIndex();
                left = column * space / spanCount;
                right = space - (column + 1) * space / spanCount;
            }
        }
        outRect.set(left, 0, right, space);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = manager.getDecoratedLeft(child);
            int right = manager.getDecoratedRight(child);
            int bottom = manager.getDecoratedBottom(child);
            c.drawRect(left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), paint);
            c.drawRect(left, child.getBottom(), right, bottom, paint);
        }
    }
}
