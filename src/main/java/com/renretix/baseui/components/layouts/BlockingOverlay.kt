/*
 * A full-window view that attaches itself on construction and swallows clicks until dismiss
 * removes it.
 */
package com.renretix.baseui.components.layouts

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.baseui.R
import com.renretix.baseui.extensions.getWindowDecor

/**
 * It fills the whole window and consumes clicks. The background can be made translucent.
 */
class BlockingOverlay(context: Context) : FrameLayout(context) {

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A clickable view consumes touches, so the views underneath get none.
        isClickable = true
        context.getWindowDecor().addView(this)
    }

    /**
     * Does nothing if already detached, so repeated calls are fine.
     */
    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    fun setTranslucentBackgroundColor() {
        setBackgroundColor(resources.getColor(R.color.translucent_black))
    }
}
