/*
 * Animates a view's height from its current measured height to a target by replacing its layout
 * params on each animator frame, and maps a nullable flag to shown or gone.
 */
package com.renretix.chat.kotlinextensions

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout

fun View.animateChangeHeight(targetHeight: Int, duration: Long = 100) {
    val anim = ValueAnimator.ofInt(measuredHeight, targetHeight)
    anim.addUpdateListener {
        // Each frame swaps in new LinearLayout params with full-parent width, discarding any
        // earlier params such as margins.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            it.animatedValue as Int
        )
        this.layoutParams = layoutParams
    }
    anim.interpolator = AccelerateInterpolator()
    anim.duration = duration
    anim.start()
}

fun View.setVisibility(isVisible: Boolean?) {
    // Both null and false give GONE, so the view takes no space.
    visibility = if (isVisible == true) View.VISIBLE else View.GONE
}
