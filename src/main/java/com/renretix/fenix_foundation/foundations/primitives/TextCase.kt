package com.renretix.fenix_foundation.foundations.primitives

/**
 * An enumeration representing different text case transformations that can be applied to a string.
 */
enum class TextCase {
    /**
     * Represents no change in the text case.
     */
    NONE,

    /**
     * Represents capitalized text.
     */
    CAPITALIZE,

    /**
     * Represents converting all letters in the text to uppercase.
     */
    UPPERCASE,
}
