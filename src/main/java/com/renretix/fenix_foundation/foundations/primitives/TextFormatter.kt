package com.renretix.fenix_foundation.foundations.primitives

/**
 * Applies a typography token's [TextCase] to the text a component shows.
 */
object TextFormatter {
    fun format(text: String, textCase: TextCase): String = when (textCase) {
        TextCase.NONE -> text
        TextCase.CAPITALIZE -> text.replaceFirstChar { it.uppercaseChar() }
        TextCase.UPPERCASE -> text.uppercase()
    }
}
