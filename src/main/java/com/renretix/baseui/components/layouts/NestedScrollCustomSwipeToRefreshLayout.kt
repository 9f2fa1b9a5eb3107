package com.renretix.baseui.components.layouts

import android.content.Context
import android.util.AttributeSet

/**
 * A [CustomSwipeToRefreshLayout] inside a scrolling parent: it takes part in nested scrolling, so
 * the parent scrolls first and the pull only starts once its list is at the top.
 */
class NestedScrollCustomSwipeToRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CustomSwipeToRefreshLayout(context, attrs) {

    init {
        isNestedScrollingEnabled = true
    }
}
