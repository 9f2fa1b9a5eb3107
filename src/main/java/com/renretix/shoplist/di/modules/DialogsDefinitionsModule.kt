/*
 * Registers with Koin one factory per ShopList dialog type, so the dialog layer can build a
 * warning or danger dialog from the Dialog model it supplies.
 */
package com.renretix.shoplist.di.modules

import com.renretix.shoplist.alchemist.core.factory.Dialog
import com.renretix.shoplist.alchemist.core.koin.dialog
import com.renretix.shoplist.view.component.dialog.DangerDialog
import com.renretix.shoplist.view.component.dialog.ShopListDialog
import com.renretix.shoplist.view.component.dialog.WarningDialog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.module.Module
import org.koin.dsl.module

@ExperimentalCoroutinesApi
@FlowPreview
val shopListDialogsDefinitionsModule: Module = module {
    // The Dialog comes in as the first definition parameter through destructuring, so resolution
    // fails unless the caller passes it.
    dialog(
        dialogType = ShopListDialog.WARNING,
        definition = { (dialog: Dialog) ->
            WarningDialog.create(dialog)
        }
    )

    dialog(
        dialogType = ShopListDialog.DANGER,
        definition = { (dialog: Dialog) ->
            DangerDialog.create(dialog)
        }
    )
}
