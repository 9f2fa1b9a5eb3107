/*
 * Lays out a list of caller-supplied views in one horizontal, vertically centred row, with a dot
 * text separator between each pair. Every call to setUpChildrenViews rebuilds the row from
 * scratch, and an empty list hides the view.
 */
package com.renretix.shop_map.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.shop_map.R

class ShopShippingInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * A new separator is built for each gap because a view can have only one parent. It has a
     * fixed width from dimen_10dp and its text is centred in that width.
     */
    private fun buildTextSeparator(): TextView {
        return TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.dimen_10dp),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            text = context.getText(R.string.dot_separator_shipping_info)
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    fun setUpChildrenViews(innerViews: List<View>) {
        // Empty input clears the old children and hides the row.
        if (innerViews.isEmpty()) {
            setGone()
            removeAllViews()
            return
        }
        // Cleared before adding so repeated calls don't pile up children. Each passed view must
        // not already have another parent, or addView throws IllegalStateException.
        removeAllViews()
        if (innerViews.size == 1) {
            addView(innerViews.first())
        } else {
            // Example: views A, B and C give A, dot, B, dot, C, which is five children and no
            // trailing separator.
            innerViews.forEachIndexed { index, view ->
                addView(view)
                if (index != innerViews.lastIndex)
                    addView(buildTextSeparator())
            }
        }
        // Shown again in case an earlier empty list hid it.
        setVisible()
    }
}
