package tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's size tokens that its composables read by name (the web shop's pre-order sheet sizes its toolbar with
 * [toolbarHeight]): the values of the current theme, which has one size set.
 */
class SizeTokens private constructor() {

    /** The height of a toolbar: the standard app bar's 56dp. */
    fun toolbarHeight(): Dp = 56.dp

    companion object {
        private val sizes = SizeTokens()

        fun current(): SizeTokens = sizes
    }
}
