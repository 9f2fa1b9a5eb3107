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

/**
 * The horizontal alignment a server component names ("start", "center", "end"), start when it names none.
 */
fun String?.toAlignment(): androidx.compose.ui.Alignment.Horizontal = when (this) {
    Alignment.CENTER.alignment -> androidx.compose.ui.Alignment.CenterHorizontally
    Alignment.END.alignment -> androidx.compose.ui.Alignment.End
    else -> androidx.compose.ui.Alignment.Start
}
