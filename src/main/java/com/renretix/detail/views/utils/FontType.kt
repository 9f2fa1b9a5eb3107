/*
 * Maps font-name keys to bundled font resources so that a name read at runtime resolves to a font.
 */
package com.renretix.detail.views.utils

import androidx.annotation.FontRes
import com.renretix.detail.R

enum class FontType(val key: String, @FontRes val font: Int) {

    LATO_BOLD("Lato-Bold", R.font.lato_bold),
    MULI_SEMIBOLD("Muli-SemiBold", R.font.muli_semi_bold),
    MULI_EXTRABOLD("Muli-ExtraBold", R.font.muli_extra_bold),
    LATO_REGULAR("Lato-Regular", R.font.lato_regular);

    companion object {
        private val fonts = values().associateBy { it.key }

        fun getFont(key: String): FontType {
            // Unknown keys fall back to LATO_REGULAR rather than failing, so getFont("Arial")
            // returns LATO_REGULAR.
            return fonts[key] ?: LATO_REGULAR
        }
    }

}
