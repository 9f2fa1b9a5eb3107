package com.renretix.fenix.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EllipsisOverflowTest {

    private val query = "pizza with extra cheese and olives near the office"

    @Test
    fun unfocusedLongQueryIsCutWithAnEllipsisAndCursorStaysInsideIt() {
        val transformed = EllipsisOverflow()
            .getEllipsisVisualTransformation(isFocused = false, width = 20.dp, density = Density(1f))
            .filter(AnnotatedString(query))
        val shown = transformed.text.text
        assertTrue(shown.endsWith("…"))
        assertTrue(query.startsWith(shown.dropLast(1)))
        assertTrue(shown.length < query.length)
        assertEquals(shown.length - 1, transformed.offsetMapping.originalToTransformed(query.length))
    }

    @Test
    fun focusedOrUnmeasuredFieldShowsTheWholeQuery() {
        val overflow = EllipsisOverflow()
        assertSame(VisualTransformation.None, overflow.getEllipsisVisualTransformation(true, 20.dp, Density(1f)))
        assertSame(VisualTransformation.None, overflow.getEllipsisVisualTransformation(false, 0.dp, Density(1f)))
    }
}
