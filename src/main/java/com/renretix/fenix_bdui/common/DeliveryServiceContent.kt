/*
 * Maps variant strings to delivery content kinds, accepting hyphenated and joined spellings for
 * the two plus entries.
 */
package com.renretix.fenix_bdui.common

@Suppress("Unused")
internal enum class DeliveryServiceContent(vararg private val variants: String) {
    DISCOUNT("DISCOUNT"),
    PLUS_DISCOUNT("PLUS_DISCOUNT", "PLUS-DISCOUNT", "PLUSDISCOUNT"),
    FREE("FREE"),
    PLUS_FREE("PLUS_FREE", "PLUS-FREE", "PLUSFREE"),
    VARIABLE("VARIABLE"),
    DEFAULT("DEFAULT");

    companion object {
        fun fromVariant(variant: String?): DeliveryServiceContent? {
            // A null variant gives DEFAULT, but an unmatched string gives null.
            if (variant == null) return DEFAULT
            // The input is upper-cased first, so "plus-free" matches PLUS_FREE.
            return entries.firstOrNull { variant.uppercase() in it.variants }
        }
    }
}
