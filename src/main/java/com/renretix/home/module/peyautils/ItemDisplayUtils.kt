/*
 * Computes pixel sizes for laying items across the screen width. screenWidthWithoutPadding removes
 * a dimen padding from both sides, and the item helpers divide that usable width by a count that
 * is either derived from a minimum item width or given directly. The other helpers give end
 * padding only to single-item lists, take a percentage of the screen width, and roughly check
 * whether a view starts on screen.
 */
package com.renretix.home.module.peyautils

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.DimenRes
import com.renretix.home.R
import kotlin.jvm.JvmOverloads

object ItemDisplayUtils {

    @JvmOverloads
    fun itemWidthFitScreenAndNumberOfItems(
        context: Context,
        displayMetrics: DisplayMetrics,
        @DimenRes screenPadding: Int,
        @DimenRes minItemWidth: Int,
        minNumberOfItems: Int = 0,
    ): Pair<Int, Int> {
        val screenWidthWithoutPadding = screenWidthWithoutPadding(
            context,
            displayMetrics,
            screenPadding
        )
        // Integer division floors the count: 1000 px usable with a 300 px minimum fits 3 items.
        val fitItems =
            screenWidthWithoutPadding / context.resources.getDimensionPixelSize(minItemWidth)
        // The minimum can only raise the count: 3 fitting with a minimum of 4 returns 4, so each
        // item ends up narrower than minItemWidth.
        val finalNumberOfItems = if (fitItems >= minNumberOfItems) fitItems else minNumberOfItems
        return Pair(screenWidthWithoutPadding, finalNumberOfItems)
    }

    @JvmOverloads
    fun itemWidthFitScreen(
        context: Context,
        displayMetrics: DisplayMetrics,
        @DimenRes screenPadding: Int,
        @DimenRes minItemWidth: Int,
        minNumberOfItems: Int = 1,
    ): Int {
        // Example: 1000 px usable with a 300 px minimum gives 3 items, so each item is 1000 / 3 =
        // 333 px.
        val pair = itemWidthFitScreenAndNumberOfItems(
            context,
            displayMetrics,
            screenPadding,
            minItemWidth,
            minNumberOfItems
        )
        // With the default of one, a screen that fits no item gets a single item of the full
        // usable width.
        return pair.first / pair.second
    }

    @JvmOverloads
    fun itemWidth(
        context: Context,
        displayMetrics: DisplayMetrics,
        @DimenRes screenPadding: Int,
        @DimenRes minItemWidth: Int,
        items: Int = 0,
    ): Int {
        val screenWidthWithoutPadding =
            screenWidthWithoutPadding(context, displayMetrics, screenPadding)
        // With items at 0 (the default) the width falls back to the minimum below.
        val itemWidth = if (items != 0) screenWidthWithoutPadding / items else 0
        // The minimum width always wins: 1000 px over 4 items gives 250, so a 300 px minimum
        // returns 300 instead.
        return if (itemWidth >= context.resources.getDimensionPixelSize(minItemWidth)) {
            itemWidth
        } else {
            context.resources.getDimensionPixelSize(minItemWidth)
        }
    }

    fun screenWidthWithoutPadding(
        context: Context, displayMetrics: DisplayMetrics, @DimenRes screenPadding: Int
    ): Int {
        val screenWidth = displayMetrics.widthPixels
        val padding = context.resources.getDimensionPixelSize(screenPadding)
        // Example: a 1080 px screen with 16 px padding gives 1080 - 32 = 1048. The result goes
        // negative if the padding exceeds half the width.
        return Math.floor((screenWidth - (padding * 2)).toDouble()).toInt()
    }

    /**
     * Only a list of exactly one item gets the standard margin; every other size, including 0,
     * gets no padding.
     */
    fun getEndPadding(context: Context, size: Int): Int =
        if (size == 1) context.resources.getDimensionPixelSize(R.dimen.margin_standard) else 0

    fun getEndPadding(context: Context, size: Int, @DimenRes dimenRes: Int): Int =
        if (size == 1) context.resources.getDimensionPixelSize(dimenRes) else 0

    /**
     * Multiplies before dividing by 100: 1080 px at 33.5 gives 36180, and integer division makes
     * that 361.
     */
    fun containerWidth(
        displayMetrics: DisplayMetrics,
        percentageWidth: Float,
    ): Int = (displayMetrics.widthPixels * percentageWidth).toInt() / 100

    /**
     * Returns false for null or hidden views. Otherwise only the top-left corner in window
     * coordinates is compared with the real screen size, so a view that starts above or left of
     * the screen still counts as visible.
     */
    fun isVisibleOnScreen(view: View?): Boolean{
        var result = false
        if(view != null) {
            if (view.isShown) {
                result = true
                val windowDimens = view.context.getScreenResolution()
                val width = windowDimens.x
                val height = windowDimens.y
                val location = IntArray(2)
                view.getLocationInWindow(location)

                val isOutsideWidth = location[0] >= width
                val isOutsideHeight = location[1] >= height

                if(isOutsideWidth || isOutsideHeight){
                    result = false
                }
            }
        }
        return result
    }

}
