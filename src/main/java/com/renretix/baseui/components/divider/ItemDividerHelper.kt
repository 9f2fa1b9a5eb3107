/*
 * Decorates a RecyclerView with a horizontal divider under each item. getItemOffsets reserves the
 * divider drawable's height below every child, and onDrawOver paints the drawable into that gap,
 * inset from the left by valueInPixels. The drawable, the inset and skipLastItem are fixed at
 * construction.
 */
package com.renretix.baseui.components.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.R

class ItemDividerHelper : RecyclerView.ItemDecoration {
    private var mDivider: Drawable? = null
    /**
     * Left inset of the line, added to the parent's left padding.
     */
    private var valueInPixels: Int= 0
    private var skipLastItem: Boolean = false
    constructor(context: Context){
        mDivider = ContextCompat.getDrawable(context, R.drawable.item_divider_shape)
        // getDimension is truncated by toInt, so 15.7px becomes 15, unlike getDimensionPixelSize
        // in the next constructor.
        valueInPixels = context.resources.getDimension(R.dimen.one_standard_size).toInt()
    }

    constructor(context: Context, @DimenRes dimenRes: Int) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.item_divider_shape)
        valueInPixels = context.resources.getDimensionPixelSize(dimenRes)
    }

    constructor(context: Context, valueInPixels: Int, skipLastItem: Boolean) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.item_divider_shape)
        this.valueInPixels = valueInPixels
        this.skipLastItem = skipLastItem
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Throws if the drawable failed to load; the same offset is reserved for every item,
        // including a skipped last one.
        outRect.set(0, 0, 0, mDivider!!.intrinsicHeight)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + valueInPixels
        // The right edge stops at the parent's right padding, with no right inset.
        val right = parent.width - parent.paddingRight
        // With skipLastItem, the last item of the list gets no line drawn, though its offset is
        // still reserved.
        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            if (skipLastItem && parent.getChildAdapterPosition(child) == state.itemCount - 1) continue

            if (child.layoutParams is RecyclerView.LayoutParams) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Example: a child bottom of 200, a bottom margin of 8 and a drawable height of 2
                // give a line from 208 to 210.
                val top = child.bottom + params.bottomMargin
                val bottom = top + (mDivider?.intrinsicHeight ?: 0)

                mDivider?.setBounds(left, top, right, bottom)
                mDivider?.draw(c)
            }
        }
    }
}
