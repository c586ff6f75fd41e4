package com.cyririx.lib.views.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between rows (and between columns of a grid). With includeEdge the outer edges get the
 * same gap.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;
    private final int orientation;

    /**
     * @param space       gap in px
     * @param includeEdge also put the gap before the first and after the last row/column
     * @param orientation RecyclerView.VERTICAL (1) or HORIZONTAL (0), the direction rows follow
     */
    public SpaceItemDecoration(int space, boolean includeEdge, int orientation) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        boolean vertical = orientation == RecyclerView.VERTICAL;

        // Across the rows: split the gap between neighbouring columns so every cell keeps the same
        // width.
        int column = position % spanCount;
        int across1;
        int across2;
        if (includeEdge) {
            across1 = space - column * space / spanCount;
            across2 = (column + 1) * space / spanCount;
        } else {
            across1 = column * space / spanCount;
            across2 = space - (column + 1) * space / spanCount;
        }

        // Along the rows: a gap after every row but the last, and before the first with includeEdge.
        int row = position / spanCount;
        int lastRow = (count - 1) / spanCount;
        int along1 = includeEdge && row == 0 ? space : 0;
        int along2 = row < lastRow || includeEdge ? space : 0;

        if (vertical) {
            outRect.set(across1, along1, across2, along2);
        } else {
            outRect.set(along1, across1, along2, across2);
        }
    }
}
