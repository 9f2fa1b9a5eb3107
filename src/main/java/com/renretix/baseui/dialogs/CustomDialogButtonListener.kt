/*
 * Single-method callback for a click on a dialog button.
 */
package com.renretix.baseui.dialogs

interface CustomDialogButtonListener {
    fun onDialogButtonClick()
}
