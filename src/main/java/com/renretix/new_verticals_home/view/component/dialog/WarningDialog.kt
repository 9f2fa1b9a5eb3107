/*
 * Warning variant of the shop list alert dialog: it binds the title (empty when null), the warning
 * message run through getMessageToShow, and an icon different from DangerDialog's.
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
internal class WarningDialog : ShopListAlertDialog() {
    override fun onViewBindingCreated(viewBinding: NvShoplistStateAlertDialogBinding) {
        bind(
            title = title.orEmpty(),
            message = getMessageToShow(getString(R.string.nv_message_shop_list_warning_dialog)),
            icon = R.drawable.nv_ic_shoplist_states_closed_temp
        )
    }

    companion object {
        fun create(dialog: Dialog): WarningDialog = WarningDialog().apply {
            // The arguments Bundle keeps the Dialog under arg_data, so it survives fragment
            // recreation.
            arguments = Bundle().apply { putParcelable("arg_data", dialog) }
        }
    }

}
