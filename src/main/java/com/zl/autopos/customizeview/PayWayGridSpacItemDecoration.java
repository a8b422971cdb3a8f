/*
 * Gives grid items equal gaps: getItemOffsets finds the item's column from its adapter position
 * and splits one spacing between that item's left and right, so every column gives up the same
 * width.
 */
package com.zl.autopos.customizeview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的等间距分隔：每列左右间距之和相同，使各列等宽
 */
public class PayWayGridSpacItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * @param spanCount   列数
     * @param spacing     间距（px）
     * @param includeEdge 最外侧是否也留间距
     */
    public PayWayGridSpacItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item with no adapter position, such as one being removed, keeps its offsets
        // unchanged.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The column is taken from the position alone, which holds only while every item fills
        // exactly one cell.
        int column = position % spanCount;

        if (includeEdge) {
            // With spanCount 3 and spacing 30, the left/right pairs are 30/10, 20/20 and 10/30:
            // each column loses 40, and neighbours add up to a 30 gap.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // 第一行上方留间距
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, the same numbers give 0/20, 10/10 and 20/0: each column loses 20,
            // inner gaps are still 30, and the outer sides stay flush.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // 第一行以下的每行上方留间距
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
