package com.renretix.fenix.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** [columnWidth] on the standard (mobile) grid: twelve columns between 16 dp margins, 12 dp gutters. */
class ColumnSizesTest {

    @Test
    fun spanCountsItsColumnsAndTheGuttersBetweenThem() {
        // (375 - 2 * 16 - 11 * 12) / 12 = 17.583 dp a column
        assertEquals(17.583f, columnWidth(ColumnSizes.standard(), 1, 375f), 0.001f)
        assertEquals(10 * 17.583f + 9 * 12f, columnWidth(ColumnSizes.standard(), 10, 375f), 0.01f)
        assertEquals(343f, columnWidth(ColumnSizes.standard(), 12, 375f), 0.01f)
    }

    @Test
    fun noColumnsGiveNoWidth() {
        assertEquals(0f, columnWidth(ColumnSizes.standard(), 0, 375f), 0f)
    }
}
