package com.renretix.fenix.utils

import android.graphics.Paint
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Shortens a single-line field's text with a trailing ellipsis while the field is not focused, so
 * the end of a long query is cut visibly instead of scrolled out of view. Widths are measured at
 * [fontSize]; a focused field, or one not yet measured, shows its text unchanged.
 */
class EllipsisOverflow(private val fontSize: TextUnit = 16.sp) {

    fun getEllipsisVisualTransformation(isFocused: Boolean, width: Dp, density: Density): VisualTransformation {
        if (isFocused || width.value <= 0f) return VisualTransformation.None
        val paint = Paint().apply { textSize = with(density) { fontSize.toPx() } }
        val maxWidthPx = with(density) { width.toPx() }
        return VisualTransformation { text -> ellipsize(text, paint, maxWidthPx) }
    }

    private fun ellipsize(text: AnnotatedString, paint: Paint, maxWidthPx: Float): TransformedText {
        val original = text.text
        if (paint.measureText(original) <= maxWidthPx) return TransformedText(text, OffsetMapping.Identity)
        val available = maxWidthPx - paint.measureText(ELLIPSIS)
        var keep = original.length
        while (keep > 0 && paint.measureText(original, 0, keep) > available) keep--
        val shown = original.substring(0, keep) + ELLIPSIS
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = minOf(offset, keep)
            override fun transformedToOriginal(offset: Int): Int = minOf(offset, keep)
        }
        return TransformedText(AnnotatedString(shown), mapping)
    }

    private companion object {
        const val ELLIPSIS = "…"
    }
}
