package com.renretix.baseui.utils.screen

import android.util.DisplayMetrics
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Computes screen information such as the physical display size in inches
 * from the given [DisplayMetrics].
 */
class ScreenInfoProviderImpl(
    private val displayMetrics: DisplayMetrics
) : ScreenInfoProvider {

    override val displaySizeInches: Double
        get() {
            val widthPx = displayMetrics.widthPixels
            val heightPx = displayMetrics.heightPixels
            // Converted to Double so the divisions below keep fractions instead of truncating.
            val densityDpi = displayMetrics.densityDpi.toDouble()

            // A 1080 px width at 420 dpi gives about 2.57 inches.
            val widthInches = widthPx / densityDpi
            val heightInches = heightPx / densityDpi

            // Pythagoras on the two sides: 1080x2340 px at 420 dpi gives about 6.14 inches.
            return sqrt(widthInches.pow(2.0) + heightInches.pow(2.0))
        }
}
