package com.renretix.my_account.ui.account.personaldata.dialogs

import androidx.fragment.app.DialogFragment
import java.util.Date

/**
 * Receives the outcome of [PickerDateDialogFragment]: the chosen date, or a dismissal.
 */
interface PickerDateDialogListener {
    fun onDialogPositiveClick(date: Date, dialog: DialogFragment?)
    fun onDialogNegativeClick(dialog: DialogFragment?)
}
