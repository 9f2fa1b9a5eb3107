package com.renretix.checkout.view.customviews.dialogs

import android.os.Bundle
import com.renretix.baseui.dialogs.uimodel.DialogUiModel
import com.renretix.checkout.R

/**
 * The delivery time chosen is no longer valid: pick another one before the order goes.
 */
class InvalidDeliveryDateDialog : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setModel(
            DialogUiModel(
                title = getString(R.string.checkout_invalid_delivery_date_title),
                description = getString(R.string.checkout_invalid_delivery_date_description),
                buttonText = getString(R.string.accept)
            )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): InvalidDeliveryDateDialog = InvalidDeliveryDateDialog()
    }
}
