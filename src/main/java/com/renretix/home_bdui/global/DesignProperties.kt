/*
 * Turns a repository-supplied column count into pixel widths for a grid: screen width minus both
 * margins and all gaps is split evenly among the columns, with margins and gaps as dp constants
 * scaled by display density. Column count and column width are computed lazily once, so later
 * repository updates do not reach an existing instance.
 */
package com.renretix.home_bdui.global

import android.util.DisplayMetrics
import android.view.View
import androidx.compose.ui.unit.Dp

class DesignProperties(
    private val displayMetrics: DisplayMetrics,
    private val propertiesRepository: DesignPropertiesRepository
) {
    private val numberOfColumns: Int by lazy { propertiesRepository.get().columnsNumber }
    private val columnWidth: Float by lazy { calculateColumnWidth() }

    fun setScreenMargin(vararg views: View) {
        for (item in views) {
            item.setPadding(screenMargin.toInt(), item.paddingTop, screenMargin.toInt(), item.paddingBottom)
        }
    }

    private fun calculateColumnWidth(): Float {
        val horizontalMargins = 2 * screenMargin
        val gapBetweenColumns = columnGapPx * (numberOfColumns - 1)
        val contentWidth = displayMetrics.widthPixels - horizontalMargins - gapBetweenColumns
        return contentWidth / numberOfColumns
    }

    fun getViewWidth(columnsPerView: Int): Int {
        // Out-of-range values fall back to the full number of columns
        val validColumnsPerView = if (columnsPerView in 1..numberOfColumns) columnsPerView else numberOfColumns

        // Example: at density 2, width 1080 and 12 columns, margin is 40 and gap 24, so a column
        // is (1080 - 80 - 264) / 12 ≈ 61.33; three columns give 184 + 48 = 232.
        return (
            validColumnsPerView * columnWidth +
                (columnGapPx * (validColumnsPerView - 1))
                ).toInt()
    }

    private fun Int.toPx(): Float =
        this * displayMetrics.density

    val columnGapPx: Float
        get() = COLUMN_GAP.toPx()

    val screenMargin: Float
        get() = SCREEN_MARGIN.toPx()

    companion object {
        const val COLUMN_GAP = 12
        val columnGap: Dp = Dp(COLUMN_GAP.toFloat())
        const val SCREEN_MARGIN = 20
    }
}
