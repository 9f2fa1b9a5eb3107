/*
 * Draws a divider drawable under each visible RecyclerView child, on top of the item content. The
 * divider is indented on the left by a pixel offset. The one-argument constructor reads that
 * offset from a dimension resource, while the other two take it directly. The last constructor can
 * also leave out the divider under the final visible child.
 */
package com.renretix.home.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renretix.home.R

class ItemDividerHelper : RecyclerView.ItemDecoration {

    private var mDivider : Drawable? = null
    /**
     * This is the extra left indent in pixels, added to the list's left padding.
     */
    private var valueInPixels: Int = 0
    private var skipLastItem: Boolean = false

    constructor(context: Context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.item_divider_shape)
        valueInPixels = context.resources.getDimension(R.dimen.one_standard_size).toInt()
    }

    constructor(context: Context, valueInPixels: Int) {
        mDivider = ContextCompat.getDrawable(context,R.drawable.item_divider_shape) ?: null
        this.valueInPixels = valueInPixels
    }

    constructor(context: Context, valueInPixels: Int, skipLastItem: Boolean) {
        mDivider = ContextCompat.getDrawable(context,R.drawable.item_divider_shape) ?: null
        this.valueInPixels = valueInPixels
        this.skipLastItem = skipLastItem
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + valueInPixels
        val right = parent.width - parent.paddingRight

        // Optionally leave out the divider below the last child
        val childCount = if (skipLastItem) parent.childCount - 1 else parent.childCount

        // childCount counts only the attached children, not adapter items, so skipLastItem drops
        // the divider of the last child on screen even when more items follow.
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable, e.g. bottom 300, margin 8 and a 2px drawable give bounds from 308 to 310.
            val top = child.bottom + params.bottomMargin
            val bottom = top + (mDivider?.intrinsicHeight ?: 0)
            mDivider?.setBounds(left, top, right, bottom)
            mDivider?.draw(c)
        }
    }
}
