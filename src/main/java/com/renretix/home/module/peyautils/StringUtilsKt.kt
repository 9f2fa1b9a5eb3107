/*
 * String helpers for casing, removing spaces, and fitting digits into a pattern.
 */
package com.renretix.home.module.peyautils

import java.util.Locale

/**
 * Lowercases everything after the first character, so "mcDONALD" becomes "Mcdonald".
 */
fun String.capitalize() = if (isEmpty()) "" else substring(0, 1).uppercase(Locale.getDefault()) + substring(1).lowercase(Locale.getDefault())


fun String.removeSpaces() = replace(" ".toRegex(), "")


fun String.capitalizeAllText(): String {
    var finalText = ""
    // Splits on single whitespace characters, so "a  b" yields an empty middle word and keeps its
    // double space as "A  B". Trailing empty words are dropped, and trim removes the final space.
    split("\\s".toRegex()).dropLastWhile { it.isEmpty() }.forEach {
        finalText += "${it.capitalize()} "
    }
    return finalText.trim { it <= ' ' }
}

/**
 * '#' takes the next input digit and skips non-digit input; other pattern characters are copied
 * and consume the input character when it matches. Example: "1234567890" with "(###) ###-####"
 * gives "(123) 456-7890".
 */
fun String.formatString(format: String): String {
    val formatted = CharArray(format.length + 1)
    var formatIndex = 0
    var numberIndex = 0
    var stringIndex = 0
    var formattingDone = false
    while (formatIndex < format.length && !formattingDone) {
        val pattern = format[formatIndex]
        val current = if (numberIndex >= this.length) {
            0.toChar()
        } else {
            this[numberIndex]
        }
        when (pattern) {
            '#' -> {
                // With the input used up, the first remaining placeholder ends the loop, so "123"
                // with "###-###" yields "123-".
                if (current.code == 0) {
                    formattingDone = true
                }
                if (Character.isDigit(current)) {
                    formatted[stringIndex++] = current
                    numberIndex++
                    formatIndex++
                } else {
                    // Skip the non-digit input character and retry the same placeholder
                    numberIndex++
                }
            }
            else -> {
                formatted[stringIndex++] = pattern
                formatIndex++
                if (current == pattern) numberIndex++
            }
        }
    }
    return String(formatted).replace("\u0000", "")
}

/** Uppercases the first character and lowercases the rest. **/
fun String.capitalizeFirstOnly(): String =
    if (isEmpty()) "" else substring(0, 1).uppercase(Locale.getDefault()) + substring(1).lowercase(Locale.getDefault())
