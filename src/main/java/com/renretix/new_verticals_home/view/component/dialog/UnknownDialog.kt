/*
 * Fallback variant of the shop list alert dialog: it binds the title and shows the same danger
 * message string as DangerDialog.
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
internal class UnknownDialog : ShopListAlertDialog() {
    override fun onViewBindingCreated(viewBinding: NvShoplistStateAlertDialogBinding) {
        // No icon argument is passed, so the icon is left to whatever bind does without one.
        bind(
            title = title.orEmpty(),
            message = getMessageToShow(getString(R.string.nv_message_shop_list_danger_dialog)),
        )
    }

    companion object {
        fun create(dialog: Dialog): UnknownDialog = UnknownDialog().apply {
            arguments = Bundle().apply { putParcelable("arg_data", dialog) }
        }
    }
}
