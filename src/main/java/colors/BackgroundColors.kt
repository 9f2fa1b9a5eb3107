package colors

import androidx.compose.ui.graphics.Color
import colorutils.parseColor

/** The background colour a server component sends as a hex string ([Color.Unspecified] when it sends none). */
fun backgroundColorOf(color: String?): Color = parseColor(color)
