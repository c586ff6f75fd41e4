package com.cyririx.lib.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.utils.Screen;

/**
 * Lays rows of tags left to right, wrapping to a new line when the next one does not fit.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private final boolean scrollable;
    private final int maxLine;
    private final int horizontalSpace;
    private final int verticalSpace;
    /** Height of all laid-out lines, and how far they are scrolled. */
    private int contentHeight;
    private int offsetY;

    /**
     * @param scrollable      whether the list scrolls by itself when its lines are taller than it
     * @param maxLine         most lines shown; -1 (or 0) for no limit
     * @param horizontalSpace gap between tags on a line, in dp
     * @param verticalSpace   gap between lines, in dp
     */
    public FlowLayoutManager(boolean scrollable, int maxLine, int horizontalSpace, int verticalSpace) {
        this.scrollable = scrollable;
        this.maxLine = maxLine;
        this.horizontalSpace = Screen.get().dpToPxInt(horizontalSpace);
        this.verticalSpace = Screen.get().dpToPxInt(verticalSpace);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) {
            contentHeight = 0;
            offsetY = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        int line = 1;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullW = w + lp.leftMargin + lp.rightMargin;
            int fullH = h + lp.topMargin + lp.bottomMargin;
            if (x > left && x + fullW > right) {
                // Wrap to the next line.
                line++;
                if (maxLine > 0 && line > maxLine) {
                    recycler.recycleView(child);
                    break;
                }
                x = left;
                y += lineHeight + verticalSpace;
                lineHeight = 0;
            }
            addView(child);
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin - offsetY,
                    x + lp.leftMargin + w, y + lp.topMargin + h - offsetY);
            x += fullW + horizontalSpace;
            lineHeight = Math.max(lineHeight, fullH);
        }
        contentHeight = y + lineHeight + getPaddingBottom();
        int laidOutOffset = offsetY;
        offsetY = Math.max(0, Math.min(offsetY, contentHeight - getHeight()));
        offsetChildrenVertical(laidOutOffset - offsetY);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollable;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(max, offsetY + dy));
        int moved = target - offsetY;
        offsetY = target;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
