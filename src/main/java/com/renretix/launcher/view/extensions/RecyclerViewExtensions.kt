/*
 * RecyclerView helpers that resolve strings through a holder's item view context, replay a layout
 * animation over the current items, and install a GridLayoutManager built from a GridDistribution
 * with a per-position span lookup.
 */
package com.renretix.launcher.view.extensions

import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.launcher.R

public fun RecyclerView.ViewHolder.getString(@StringRes res: Int): String{
    return itemView.context.getString(res)
}

public fun RecyclerView.runLayoutAnimation(@AnimRes anim: Int = R.anim.layout_animation_fall_down_affordable) {
    val controller = AnimationUtils.loadLayoutAnimation(context, anim)
    layoutAnimation = controller
    // Rebinding every item makes the next layout pass lay the children out again, so the newly set
    // animation can play on them.
    adapter?.notifyDataSetChanged()
    scheduleLayoutAnimation()
}

/**
 * By default each position takes the full spanCount, so every item fills a whole row or column
 * unless a lambda is supplied.
 */
public fun RecyclerView.setDistribution(gridDistribution: GridDistribution, reverseLayout: Boolean = false, spanSize: (Int) -> Int = { _ -> gridDistribution.spanCount }) {
    val manager = GridLayoutManager(context, gridDistribution.spanCount, gridDistribution.orientation, reverseLayout)
    manager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return spanSize(position)
        }

    }
    layoutManager = manager
}
