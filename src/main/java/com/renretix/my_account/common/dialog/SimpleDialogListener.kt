/*
 * Receives a dialog's positive and negative button clicks, with the dialog.
 */
package com.renretix.my_account.common.dialog

import androidx.fragment.app.DialogFragment

interface SimpleDialogListener {
    fun onDialogPositiveClick(dialog: DialogFragment?)
    fun onDialogNegativeClick(dialog: DialogFragment?)
}
