/*
 * Shows the warning variant of the shared alert dialog. create stores the given Dialog in the
 * arguments under DATA. The binding hook then fills the title from the URL message parameter, with
 * a fixed warning message and the temporary-closed image.
 */
package com.renretix.shoplist.view.component.dialog

import android.os.Bundle
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.factory.Dialog
import com.renretix.shoplist.databinding.ShoplistStateAlertDialogBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
internal class WarningDialog : ShopListAlertDialog() {

    companion object {
        fun create(dialog: Dialog): WarningDialog = WarningDialog().apply {
            arguments = Bundle().apply {
                putParcelable(DATA, dialog)
            }
        }
    }

    override fun onViewBindingCreated(viewBinding: ShoplistStateAlertDialogBinding) {
        // A missing message parameter becomes an empty title, which setTextOrHide then hides.
        bind(
            title = getMessage() ?: "",
            message = getString(R.string.message_shop_list_warning_dialog),
            image = R.drawable.ic_shoplist_states_closed_temp
        )
    }
}
