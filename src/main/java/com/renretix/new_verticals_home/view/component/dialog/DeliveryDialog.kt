/*
 * Delivery variant of the shop list alert dialog: it fills the shared layout with the title (empty
 * if null), the delivery message passed through getMessageToShow, and the delivery icon.
 */
package com.renretix.new_verticals_home.view.component.dialog

import android.os.Bundle
import com.renretix.alchemist.core.factory.Dialog
import com.renretix.new_verticals_home.R
import com.renretix.new_verticals_home.databinding.NvShoplistStateAlertDialogBinding

internal class DeliveryDialog : ShopListAlertDialog() {
    override fun onViewBindingCreated(viewBinding: NvShoplistStateAlertDialogBinding) {
        bind(
            title = title.orEmpty(),
            message = getMessageToShow(getString(R.string.nv_message_shop_list_delivery_dialog)),
            icon = R.drawable.nv_ic_delivery
        )
    }

    companion object {
        fun create(dialog: Dialog): DeliveryDialog = DeliveryDialog().apply {
            // Uses the same arg_data key as the sibling dialogs.
            arguments = Bundle().apply { putParcelable("arg_data", dialog) }
        }
    }

}
