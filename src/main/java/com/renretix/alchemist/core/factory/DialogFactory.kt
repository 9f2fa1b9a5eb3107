/*
 * Declares creation of a dialog fragment from a type and metadata; the result may be null.
 */
package com.renretix.alchemist.core.factory

import androidx.fragment.app.DialogFragment
import com.renretix.alchemist.core.component.data.DialogType

interface DialogFactory {
    fun newDialog(dialogType: DialogType, metadata: Dialog): DialogFragment?
}
