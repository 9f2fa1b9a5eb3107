/*
 * Danger variant of the shop list alert dialog: when the view binding is ready, it fills the
 * shared layout with its title, the danger message and its own icon.
 */
package com.renretix.new_verticals_home.view.component.dialog

import android.os.Bundle
import com.renretix.alchemist.core.factory.Dialog
import com.renretix.new_verticals_home.R
import com.renretix.new_verticals_home.databinding.NvShoplistStateAlertDialogBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
internal class DangerDialog : ShopListAlertDialog() {
    override fun onViewBindingCreated(viewBinding: NvShoplistStateAlertDialogBinding) {
        val title = this.title.orEmpty()
        bind(
            title = title,
            message = getMessageToShow(getString(R.string.nv_message_shop_list_danger_dialog)),
            icon = R.drawable.nv_ic_shoplist_states_closed
        )
    }

    companion object {
        fun create(dialog: Dialog): DangerDialog = DangerDialog().apply {
            // Puts the Dialog into the arguments Bundle under arg_data, which Android restores if
            // the fragment is recreated.
            arguments = Bundle().apply { putParcelable("arg_data", dialog) }
        }
    }
}
