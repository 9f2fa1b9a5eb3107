/*
 * Maps each NewVerticalsShopListDialog type to the matching dialog class. Each definition wraps
 * the caller's Dialog in a new Bundle and sets it as that instance's arguments, so the data is
 * already attached when the dialog is shown.
 */
package com.renretix.new_verticals_home.di.modules

import android.os.Bundle
import com.renretix.alchemist.core.koin.dialog
import com.renretix.alchemist.core.factory.Dialog
import com.renretix.new_verticals_home.view.component.dialog.DangerDialog
import com.renretix.new_verticals_home.view.component.dialog.DeliveryDialog
import com.renretix.new_verticals_home.view.component.dialog.UnknownDialog
import com.renretix.new_verticals_home.view.component.dialog.WarningDialog
import com.renretix.new_verticals_home.view.component.dialog.NewVerticalsShopListDialog
import org.koin.dsl.module

// Registers one dialog fragment per shop list dialog type, built from the Dialog passed as first parameter.
internal val shopListDialogsDefinitionsModule =
    module {
        // The caller must pass a Dialog as the first resolution parameter. It is stored under
        // "arg_data", the key the dialog class reads back, so that key has to match on both sides.
        dialog(NewVerticalsShopListDialog.WARNING) { (dialog: Dialog) ->
            WarningDialog().apply { arguments = Bundle().apply { putParcelable("arg_data", dialog) } }
        }
        // This is the same wiring as WARNING with DangerDialog. Changing the key here alone would
        // break only this type.
        dialog(NewVerticalsShopListDialog.DANGER) { (dialog: Dialog) ->
            DangerDialog().apply { arguments = Bundle().apply { putParcelable("arg_data", dialog) } }
        }
        dialog(NewVerticalsShopListDialog.DELIVERY) { (dialog: Dialog) ->
            DeliveryDialog().apply { arguments = Bundle().apply { putParcelable("arg_data", dialog) } }
        }
        // UNKNOWN gets its own class instead of falling back to another type's dialog.
        dialog(NewVerticalsShopListDialog.UNKNOWN) { (dialog: Dialog) ->
            UnknownDialog().apply { arguments = Bundle().apply { putParcelable("arg_data", dialog) } }
        }
    }
