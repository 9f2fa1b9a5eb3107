/*
 * Creates a DialogFragment for a DialogType by resolving the Koin definition named "d_" plus the
 * type's nameType, with the Dialog metadata as its parameter.
 */
package com.renretix.alchemist.core.factory.impl

import androidx.fragment.app.DialogFragment
import com.renretix.alchemist.core.component.data.DialogType
import com.renretix.alchemist.core.factory.Dialog
import com.renretix.alchemist.core.factory.DialogFactory
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class DialogFactoryImpl : DialogFactory, PeyaKoinComponent {

    override fun newDialog(dialogType: DialogType, metadata: Dialog): DialogFragment? =
        try {
            getKoin().get<DialogFragment>(named("d_" + dialogType.nameType)) { parametersOf(metadata) }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any resolution failure ends as null, so callers must handle the case where no dialog
            // is available.
            null
        }
}
