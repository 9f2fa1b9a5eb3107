/*
 * Computes pixel sizes and on-screen visibility for laying out items across the screen width. It
 * reads dimension resources from the context and the width from the given DisplayMetrics.
 * isVisibleOnScreen instead asks the WindowManager for the real display size, so the two widths
 * can differ. The two-argument itemWidthFitScreen delegates to the three-argument one, which
 * builds on screenWidthWithoutPadding.
 */
package com.renretix.baseui.utils

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.annotation.DimenRes

import com.renretix.baseui.R
import com.renretix.di.core.PeyaKoinComponent

import kotlin.math.floor

class ItemDisplayUtils(
    private val context: Context,
    private val displayMetrics: DisplayMetrics
) : PeyaKoinComponent {

    companion object {
        private const val TOTAL_WIDTH_PERCENT = 100
        private const val FIRST_POSITION = 0
        private const val SECOND_POSITION = 1
        private const val MINIMUM_NUMBER_OF_ITEMS = 1
        private const val TWO_ITEMS = 2
    }

    /**
     * Returns 0 when not full size; otherwise it returns the one_standard_size dimension in
     * pixels. The overload below lets the caller choose the dimension.
     */
    fun getEndPadding(isFullSize: Boolean): Int = if (isFullSize) {
        context.resources.getDimensionPixelSize(R.dimen.one_standard_size)
    } else {
        0
    }

    fun getEndPadding(isFullSize: Boolean, @DimenRes dimenRes: Int): Int = if (isFullSize) {
        context.resources.getDimensionPixelSize(dimenRes)
    } else {
        0
    }

    /**
     * percentageWidth is on a 0 to 100 scale and is multiplied before the division so the fraction
     * is kept. For example, 1080 px at 50f gives 54000 and then 540; the Int division truncates.
     */
    fun containerWidth(percentageWidth: Float): Int = (displayMetrics.widthPixels * percentageWidth).toInt() / TOTAL_WIDTH_PERCENT

    private fun getScreenResolution(): Point {
        val point = Point()
        with(context.getSystemService(Context.WINDOW_SERVICE)) {
            (this as WindowManager).defaultDisplay.getRealSize(point)
        }
        return point
    }

    /**
     * Only the view's top-left corner is checked. The result is true when the view is shown and
     * that corner lies left of the display's right edge and above its bottom edge. A null or
     * hidden view gives false.
     */
    fun isVisibleOnScreen(view: View?): Boolean {
        var rightBound = false
        view?.let {
            if (view.isShown) {
                val screenSize = getScreenResolution()
                val rightSide = screenSize.x
                val bottomSide = screenSize.y
                val location = IntArray(TWO_ITEMS)
                it.getLocationInWindow(location)
                if (location[FIRST_POSITION] < rightSide && location[SECOND_POSITION] < bottomSide) {
                    rightBound = true
                }
            }
        }
        return rightBound
    }

    /**
     * Passes a minimum of one item, so a screen narrower than one item gets a single item of the
     * full usable width.
     */
    fun itemWidthFitScreen(@DimenRes screenPadding: Int, @DimenRes minItemWidth: Int) =
        itemWidthFitScreen(screenPadding, minItemWidth, MINIMUM_NUMBER_OF_ITEMS)

    fun screenWidthWithoutPadding(@DimenRes screenPadding: Int): Int {
        val padding = context.resources.getDimensionPixelSize(screenPadding)
        // Padding is subtracted once for each side, so 1080 px with 16 px padding gives 1048.
        return floor(displayMetrics.widthPixels.toDouble() - (padding * TWO_ITEMS).toDouble()).toInt()
    }

    fun itemWidthFitScreen(@DimenRes screenPadding: Int, @DimenRes minItemWidth: Int, minNumberOfItems: Int): Int {
        val screenWidthWithoutPadding = screenWidthWithoutPadding(screenPadding)
        var amountItems = screenWidthWithoutPadding / context.resources.getDimensionPixelSize(minItemWidth)
        if (amountItems < minNumberOfItems) amountItems = minNumberOfItems
        // With 1048 px and a 300 px minimum width, 3 items fit, each 349 px wide. With a 1200 px
        // minimum, the count of 0 is raised to minNumberOfItems, so with one item it takes all
        // 1048 px and with two items each gets 524.
        return screenWidthWithoutPadding / amountItems
    }
}
