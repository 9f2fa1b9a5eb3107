package com.renretix.fenix_foundation.foundations.primitives

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * One typography token of the design system: font, size, line height, letter spacing, decoration
 * and case, in the order the themes pass them.
 */
@Immutable
class Typography(
    val fontFamily: FontFamily,
    val fontSize: TextUnit,
    val lineHeight: TextUnit,
    letterSpacing: Float,
    textDecoration: FenixTextDecoration,
    val textCase: TextCase,
) {
    val letterSpacing: TextUnit = letterSpacing.sp

    val textDecoration: TextDecoration = textDecoration.textDecoration

    /** The case transformation FenixText applies before display. */
    val textFormat: TextCase get() = textCase

    private val letterSpacingValue: Float = letterSpacing
    private val decoration: FenixTextDecoration = textDecoration

    /** The same token with another font size, as used when text shrinks to fit. */
    fun copy(fontSize: TextUnit = this.fontSize): Typography =
        Typography(fontFamily, fontSize, lineHeight, letterSpacingValue, decoration, textCase)
}

/** Text decorations a typography token may carry. */
enum class FenixTextDecoration(val textDecoration: TextDecoration) {
    NONE(TextDecoration.None),
    UNDERLINE(TextDecoration.Underline),
    LINE_THROUGH(TextDecoration.LineThrough),
}
