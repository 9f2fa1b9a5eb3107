/*
 * Shows the danger variant of the shared alert dialog. create stores the given Dialog in the
 * arguments under DATA. The binding hook then fills the title from the URL message parameter, with
 * a fixed danger message and the closed-state image.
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
internal class DangerDialog : ShopListAlertDialog() {

    companion object {
        fun create(dialog: Dialog): DangerDialog = DangerDialog().apply {
            arguments = Bundle().apply {
                putParcelable(DATA, dialog)
            }
        }
    }

    override fun onViewBindingCreated(viewBinding: ShoplistStateAlertDialogBinding) {
        // A missing message parameter becomes an empty title, which setTextOrHide then hides.
        bind(
            title = getMessage() ?: "",
            message = getString(R.string.message_shop_list_danger_dialog),
            image = R.drawable.ic_shoplist_states_closed
        )
    }
}
