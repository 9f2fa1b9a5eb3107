/*
 * A dialog button's optional text, optional click listener and red-style flag.
 */
package com.renretix.baseui.dialogs

class CustomDialogButton(
    val text: String? = null,
    val listener: CustomDialogButtonListener? = null,
    private val redStyle: Boolean = false
) {
    fun hasRedStyle() = redStyle
}
