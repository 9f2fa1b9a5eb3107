/*
 * A RecyclerView that accepts only a GridLayoutManager and fills the grid animation parameters
 * that a GridLayoutAnimationController reads, so a layout animation can stagger children by row
 * and column. Positions are counted back from the last item, which puts any partial row at the top
 * instead of the bottom.
 */
package com.renretix.baseui.components.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridRecyclerView extends RecyclerView {
    /**
     * Used when the view is inflated from XML.
     */
    public GridRecyclerView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    @Override
    public final void attachLayoutAnimationParameters(final View view, final ViewGroup.LayoutParams layoutParams, final int index, final int count) {
        // A missing adapter or a null layout manager fails this test and falls back to the plain
        // RecyclerView parameters.
        if (this.getAdapter() != null && this.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutAnimationController.AnimationParameters layoutAnimationParameters = (GridLayoutAnimationController.AnimationParameters)layoutParams.layoutAnimationParameters;
            GridLayoutAnimationController.AnimationParameters animationParameters = layoutAnimationParameters;
            // Created only when the child has none and stored on its layout params, so later
            // passes reuse it.
            if (layoutAnimationParameters == null) {
                animationParameters = new GridLayoutAnimationController.AnimationParameters();
                layoutParams.layoutAnimationParameters = animationParameters;
            }
            final int columnsCount = ((GridLayoutManager)this.getLayoutManager()).getSpanCount();
            animationParameters.count = count;
            animationParameters.index = index;
            animationParameters.columnsCount = columnsCount;
            // Rounded up, so a partial row is counted. For example, count 10 with 3
            // columns gives 4 rows.
            animationParameters.rowsCount = (count + columnsCount - 1) / columnsCount;
            // Position counted from the last item, so the grid fills from the bottom-right corner
            final int reversedIndex = count - 1 - index;
            // Example with count 10 and 3 columns (4 rows): index 9 gives reversed 0, column 2,
            // row 3; index 1 gives reversed 8, column 0, row 1; index 0 gives reversed 9, column
            // 2, row 0, alone in the top row.
            animationParameters.column = columnsCount - 1 - reversedIndex % columnsCount;
            animationParameters.row = animationParameters.rowsCount - 1 - reversedIndex / columnsCount;
        }
        else {
            super.attachLayoutAnimationParameters(view, layoutParams, index, count);
        }
    }

    @Override
    public void setLayoutManager(final RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            super.setLayoutManager(layoutManager);
            return;
        }
        // Any other manager, including null, throws instead of being set.
        throw new ClassCastException("You should only use a GridLayoutManager with GridRecyclerView.");
    }

    public GridRecyclerView(final Context context, final AttributeSet set, final int defStyle) {
        super(context, set, defStyle);
    }
}
