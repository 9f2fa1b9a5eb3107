package com.renretix.product_replacement.view.extensions

/**
 * Each constant carries a lowercase string form, so callers can pass the alignment as text rather
 * than relying on the enum name.
 */
enum class Alignment(val alignment: String) {
    START("start"),
    CENTER("center"),
    END("end")
}
