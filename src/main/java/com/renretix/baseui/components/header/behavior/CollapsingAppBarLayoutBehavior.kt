package com.renretix.baseui.components.header.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behaviour of the collapsing header: while it is not expanded ([setExpanded] false) the
 * header follows no scroll and can't be dragged open, so it stays as it is.
 */
class CollapsingAppBarLayoutBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    private var expanded = true

    init {
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = expanded
        })
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int,
    ): Boolean = expanded && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
}
