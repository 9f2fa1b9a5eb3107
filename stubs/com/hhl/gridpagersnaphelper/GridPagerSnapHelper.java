// Stand-in for GridPagerSnapHelper (com.hhl.gridpagersnaphelper), which no registry here serves. Own small
// implementation: snaps a grid-paged RecyclerView to whole pages of row x column items.
package com.hhl.gridpagersnaphelper;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GridPagerSnapHelper extends PagerSnapHelper {
    private int row = 1;
    private int column = 1;

    public GridPagerSnapHelper setRow(int row) {
        if (row <= 0) throw new IllegalArgumentException("row must be greater than zero");
        this.row = row;
        return this;
    }

    public GridPagerSnapHelper setColumn(int column) {
        if (column <= 0) throw new IllegalArgumentException("column must be greater than zero");
        this.column = column;
        return this;
    }

    /** Rounds the target of a fling to the first item of a page. */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (target == RecyclerView.NO_POSITION) return target;
        int pageSize = row * column;
        return (target / pageSize) * pageSize;
    }
}
