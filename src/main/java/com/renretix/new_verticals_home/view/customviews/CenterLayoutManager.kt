/*
 * Turns a LinearLayoutManager into one whose smooth scrolls end with the target item centred in
 * the RecyclerView. smoothScrollToPosition replaces the default scroller with
 * CenterSmoothScroller, which picks the centring offset and a fixed speed per inch scaled by
 * screen density.
 */
package com.renretix.new_verticals_home.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {

    internal constructor(context: Context?) : super(context, RecyclerView.HORIZONTAL, false)

    internal constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int,
    ) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Returns the distance from the view's midpoint to the box's midpoint and ignores
         * snapPreference. With a box of 0..1000 and a view at 800..1000, the result is 500 - 900 =
         * -400, which moves the view 400 px toward the start so that it sits in the centre.
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int,
        ): Int = boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)

        /**
         * 150 ms per inch divided by dpi gives milliseconds per pixel, so at 480 dpi each pixel
         * takes about 0.31 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            MILLISECONDS_PER_INCH / displayMetrics.densityDpi
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 150f
    }
}
