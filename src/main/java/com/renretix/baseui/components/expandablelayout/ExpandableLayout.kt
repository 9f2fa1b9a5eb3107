package com.renretix.baseui.components.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A container that shows its children when expanded and hides them when collapsed (the second
 * layer's category rows open their sections in it). Each change is reported to the
 * [OnExpansionUpdateListener] with the expansion fraction (0 collapsed, 1 expanded) and the state.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    private var listener: OnExpansionUpdateListener? = null

    /** One of [COLLAPSED] and [EXPANDED]; a layout starts collapsed. */
    var state: Int = COLLAPSED
        private set

    init {
        visibility = GONE
    }

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        this.listener = listener
    }

    fun expand() = setExpanded(true)

    fun collapse() = setExpanded(false)

    private fun setExpanded(expand: Boolean) {
        state = if (expand) EXPANDED else COLLAPSED
        visibility = if (expand) VISIBLE else GONE
        listener?.onExpansionUpdate(if (expand) 1f else 0f, state)
    }

    companion object {
        const val COLLAPSED = 0
        const val EXPANDED = 3
    }
}
