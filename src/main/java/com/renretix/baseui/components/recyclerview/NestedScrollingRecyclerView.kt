package com.renretix.baseui.components.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The root list of a screen whose sections scroll inside it: it hands its scroll to the nested
 * scrolling parent, so that a collapsing header above it moves with it.
 */
class NestedScrollingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = true
    }
}
