package com.renretix.checkout.view.customviews.dialogs

import android.os.Bundle
import com.renretix.baseui.dialogs.uimodel.DialogUiModel
import com.renretix.checkout.R

/**
 * The restaurant does not take scheduled orders now: the user goes back and orders for now or another time.
 */
class PreOrderNotAcceptedDialog : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setModel(
            DialogUiModel(
                title = getString(R.string.checkout_preorder_not_accepted_title),
                description = getString(R.string.checkout_preorder_not_accepted_description),
                buttonText = getString(R.string.accept)
            )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): PreOrderNotAcceptedDialog = PreOrderNotAcceptedDialog()
    }
}
