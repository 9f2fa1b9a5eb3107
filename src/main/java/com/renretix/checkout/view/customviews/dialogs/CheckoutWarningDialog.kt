package com.renretix.checkout.view.customviews.dialogs

import android.os.Bundle
import com.renretix.baseui.dialogs.uimodel.DialogUiModel
import com.renretix.checkout.R

/**
 * A warning of the checkout (payment not authorized, stamps that failed...): the message it is
 * made with, under a fixed title, with an accept button.
 */
class CheckoutWarningDialog : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setModel(
            DialogUiModel(
                title = getString(R.string.checkout_warning_title),
                description = arguments.getString(ARG_MESSAGE),
                buttonText = getString(R.string.accept)
            )
        )
    }

    companion object {
        private const val ARG_MESSAGE = "arg_message"

        @JvmStatic
        fun newInstance(message: String): CheckoutWarningDialog =
            CheckoutWarningDialog().apply { arguments = Bundle().apply { putString(ARG_MESSAGE, message) } }
    }
}
