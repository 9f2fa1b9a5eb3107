/*
 * Tracked error modal showing a title, description and button text, reported as
 * CHECKOUT_UNAVAILABLE_DELIVERY_TIME. newInstance packs everything into arguments. onCreate turns
 * them into a DialogUiModel and a cancel flag, and onViewCreated applies the flag. onCreateDialog
 * removes the title bar and the window background.
 */
package com.renretix.checkout.view.customviews.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import com.renretix.baseui.dialogs.uimodel.DialogUiModel
import com.renretix.checkout.businesslogic.tracking.enums.ModalType

class ErrorPreOrderTimeSlotFullDialog : BaseDialog() {

    /**
     * Carries the cancel flag from onCreate to onViewCreated.
     */
    private var _cancelable = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // requestWindowFeature must be called before the dialog's content is set, hence here.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is set only when all three texts are present; otherwise setModel is skipped.
        if (arguments.containsKeys(ARG_TITLE, ARG_DESCRIPTION, ARG_BUTTON_TEXT)) {
            setModel(
                DialogUiModel(
                    title = arguments.getString(ARG_TITLE),
                    description = arguments.getString(ARG_DESCRIPTION),
                    buttonText = arguments.getString(ARG_BUTTON_TEXT)
                )
            )
        }
        // Defaults to true when the key is missing, but newInstance defaults to false, so its
        // dialogs are not cancelable unless asked.
        _cancelable = arguments?.getBoolean(ARG_CANCELABLE, true) ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DialogFragment's isCancelable also updates the dialog, blocking back and outside taps
        // when false.
        isCancelable = _cancelable
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_BUTTON_TEXT = "arg_button_text"
        private const val ARG_CANCELABLE = "arg_cancelable"
        /**
         * Public, unlike the argument keys, so callers can use it.
         */
        const val TAG = "tag_error_pre_order_time_slot"

        fun newInstance(
            title: String,
            description: String,
            buttonName: String,
            cancelable: Boolean = false
        ): ErrorPreOrderTimeSlotFullDialog {
            val bundle = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
                putString(ARG_BUTTON_TEXT, buttonName)
                putBoolean(ARG_CANCELABLE, cancelable)
                // The key matches the one BaseDialog reads, so the base reports this modal's loads
                // and closes.
                putInt(ModalType::class.qualifiedName, ModalType.CHECKOUT_UNAVAILABLE_DELIVERY_TIME.ordinal)
            }

            return ErrorPreOrderTimeSlotFullDialog().apply {
                arguments = bundle
            }
        }
    }
}
