/*
 * Draws a horizontal row of stamp slots: a filled icon for each collected stamp, then a numbered
 * empty icon for each one still missing, followed by the equals text. Callers set count and needed
 * through the setters and then call refreshLayout, which rebuilds every child from those two
 * fields. The setters alone change nothing on screen. Each cell is a fixed square with weight 1,
 * so the cells share the row's width evenly.
 */
package com.renretix.stamps.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.renretix.stamps.R

class StampsInfoView : LinearLayout {

    private var count: Int = 0
    private var needed: Int = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    //region View setups
    private fun getCommonLayoutParams(): LayoutParams {
        // Both sides use the same dimension, so each stamp cell is square.
        val widthParams = context.resources.getDimensionPixelOffset(R.dimen.dimen_17dp)
        val heightParams = context.resources.getDimensionPixelOffset(R.dimen.dimen_17dp)
        return LayoutParams(widthParams, heightParams).apply {
            weight = 1f
            gravity = Gravity.CENTER
        }
    }

    private fun getContentItems(text: String): RelativeLayout {
        // Stacks the empty stamp icon and its number text in one cell, so the number is drawn over
        // the icon.
        return RelativeLayout(context).apply {
            layoutParams = getCommonLayoutParams()
            gravity = Gravity.CENTER
            addView(getViewBackgroundStamp(true))
            addView(getViewTextStamp(text))
        }
    }

    private fun getViewBackgroundStamp(emptyView: Boolean): View {
        return ImageView(context).apply {
            layoutParams = getCommonLayoutParams()
            setGravity(Gravity.CENTER)
            setImageResource(if (emptyView) R.drawable.ic_stamp_empty else R.drawable.ic_stamp_full)
        }
    }

    private fun getViewTextStamp(text: String): View {
        return TextView(context).apply {
            layoutParams = getCommonLayoutParams()
            gravity = Gravity.CENTER
            TextViewCompat.setTextAppearance(this, R.style.LatoLeft11PxRegularDarkGray)
            this.text = text
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Wraps its width and matches the parent's height.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    }

    //endregion

    //region Methods

    fun refreshLayout() {
        // Clears the old children first, so that repeated calls don't append a second row.
        removeAllViews()
        // The loop variable shadows the count field, hence this.count below. With count 3 and
        // needed 5 the row is filled, filled, filled, empty 4, empty 5. If count is needed or
        // more, every slot is filled. If needed is 0 or less, the row holds only the equals text.
        for (count in 1..needed) {
            addView(
                if (count <= this.count) getViewBackgroundStamp(false)
                else getContentItems(count.toString())
            )
        }

        // The equals text is always appended after the last slot.
        val equalText = context.getString(R.string.stamps_module_text_equal)
        addView(getViewTextStamp(equalText))
    }

    //endregion

    //region Setters
    fun setCount(count: Int) {
        // Takes effect only on the next refreshLayout call.
        this.count = count
    }

    fun setNeeded(needed: Int) {
        this.needed = needed
    }
    //endregion
}
