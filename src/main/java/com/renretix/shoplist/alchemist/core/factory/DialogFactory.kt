/*
 * Builds a DialogFragment from a dialog type and its Dialog data, or returns null.
 */
package com.renretix.shoplist.alchemist.core.factory

import androidx.fragment.app.DialogFragment
import com.renretix.shoplist.alchemist.core.component.data.DialogType

interface DialogFactory {
    fun newDialog(dialogType: DialogType, metadata: Dialog): DialogFragment?
}
