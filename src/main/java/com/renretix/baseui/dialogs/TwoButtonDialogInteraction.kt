/*
 * Callback pair for a dialog with positive and negative buttons.
 */
package com.renretix.baseui.dialogs

interface TwoButtonDialogInteraction {
    fun onPositiveClick()
    fun onNegativeClick()
}
