package com.renretix.listadapters.callbacks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;

/**
 * Draws a divider under each visible child, inset on the left by valueInPixels and running to the
 * right padding edge.
 */
@Deprecated
public class ItemDividerHelper extends RecyclerView.ItemDecoration {

    private int valueInPixels;
    private boolean skipLastItem;
    private Drawable mDivider;

    /*
    Sets the value in pixels that will decorate available space
     */
    public ItemDividerHelper(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.item_divider_shape);
        valueInPixels = (int) context.getResources().getDimension(R.dimen.one_standard_size);
    }

    /*
    Sets the value in pixels that will decorate available space
     */
    public ItemDividerHelper(Context context, int valueInPixels) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.item_divider_shape);
        this.valueInPixels = valueInPixels;
    }

    /*
    Sets the value in pixels that will decorate available space
    If skipLastItem is true, the last line will not be decorated
    */
    public ItemDividerHelper(Context context, int valueInPixels, boolean skipLastItem) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.item_divider_shape);
        this.valueInPixels = valueInPixels;
        this.skipLastItem = skipLastItem;
    }

    /**
     * Drawing over the children means dividers paint on top of item content rather than in
     * reserved space, since no item offsets are added here.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // Only the left edge is inset; the right edge stops at the parent's right padding.
        int left = parent.getPaddingLeft() + valueInPixels;
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // With skipLastItem, the last item of the list gets no line.
            if (skipLastItem && parent.getChildAdapterPosition(child) == state.getItemCount() - 1) continue;

            // Assumes every child carries RecyclerView layout params, which holds for views laid
            // out by a RecyclerView.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
