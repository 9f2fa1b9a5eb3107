package com.renretix.models.utils

import com.renretix.models.extensions.stripAccents

/**
 * Makes texts comparable and usable in names: accents removed ("Débito" -> "Debito").
 */
object TextNormalizer {
    /** The text without accents; empty for null. */
    @JvmStatic
    fun formatText(text: String?): String = text?.stripAccents().orEmpty()
}
