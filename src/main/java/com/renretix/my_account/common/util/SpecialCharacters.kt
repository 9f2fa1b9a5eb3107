/*
 * Groups separator literals (spaced dash, single and double vertical bar) for reuse.
 */
package com.renretix.my_account.common.util

internal object SpecialCharacters {
    const val DASH_WITH_SPACE = " - "
    const val VERTICAL_BAR = "|"
    const val DOUBLE_VERTICAL_BAR = "||"
}
