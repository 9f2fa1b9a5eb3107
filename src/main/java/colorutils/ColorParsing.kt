package colorutils

import androidx.compose.ui.graphics.Color

/**
 * The colour a server component sends as a hex string ("#RRGGBB" or "#AARRGGBB"); no colour or one
 * that is not a colour string gives [Color.Unspecified].
 */
fun parseColor(color: String?): Color =
    color?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: Color.Unspecified
