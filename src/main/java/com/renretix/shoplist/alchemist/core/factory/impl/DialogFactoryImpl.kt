/*
 * Creates dialog fragments from Koin definitions keyed by DialogType, and passes the Dialog
 * metadata to the definition as its single parameter.
 */
package com.renretix.shoplist.alchemist.core.factory.impl

import androidx.fragment.app.DialogFragment

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.shoplist.alchemist.core.component.data.DialogType
import com.renretix.shoplist.alchemist.core.factory.Dialog
import com.renretix.shoplist.alchemist.core.factory.DialogFactory
import com.renretix.shoplist.alchemist.core.koin.namedDialog

import org.koin.core.parameter.parametersOf

class DialogFactoryImpl : DialogFactory, PeyaKoinComponent {
    /**
     * Gives null instead of throwing when the type has no definition or building it fails, so
     * callers must handle a missing dialog.
     */
    override fun newDialog(dialogType: DialogType, metadata: Dialog): DialogFragment? {
        return try {
            getKoin().get<DialogFragment>(namedDialog(dialogType)) { parametersOf(metadata) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
