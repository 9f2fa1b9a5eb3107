/*
 * A GenericDialog that shows a title, a description and one action text when a delivery time slot
 * is full. newInstance packs the texts, the cancelable flag and a ModalType ordinal into the
 * arguments Bundle. onCreate reads the texts back into a DialogUiModel and keeps the flag in
 * _cancelable. onViewCreated then applies that flag to isCancelable.
 */
package com.renretix.fintech_checkout.summary.presentation.shipping

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import com.renretix.baseui.dialogs.GenericDialog
import com.renretix.baseui.dialogs.uimodel.DialogUiModel

/**
 * Instances are created through newInstance, which fills the arguments Bundle.
 */
class ErrorPreOrderTimeSlotFullDialog : GenericDialog() {

    /**
     * Carries the cancelable argument from onCreate to onViewCreated, and is true when the Bundle
     * lacks it.
     */
    private var _cancelable = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog's window gets no title bar and a transparent background.
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is set only when all three text keys are present; if any key is missing,
        // setModel is never called.
        if (arguments.containsKeys(ARG_TITLE, ARG_DESCRIPTION, ARG_BUTTON_TEXT)) {
            val title = arguments?.getString(ARG_TITLE)
            val description = arguments?.getString(ARG_DESCRIPTION)
            val buttonText = arguments?.getString(ARG_BUTTON_TEXT)
            setModel(
                dialogUiModel = DialogUiModel(
                    title = title.toString(),
                    description = description.toString(),
                    action = buttonText.toString()
                )
            )
        }
        // Missing arguments or a missing key both give true, so the dialog can be dismissed unless
        // false was stored.
        _cancelable = arguments?.getBoolean(ARG_CANCELABLE, true) ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = _cancelable
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_BUTTON_TEXT = "arg_button_text"
        private const val ARG_CANCELABLE = "arg_cancelable"
        const val TAG = "tag_error_pre_order_time_slot"

        /**
         * Defaults cancelable to false, while DeliveryCapacityUiMessageHelper defaults it to true
         * and always passes it explicitly.
         */
        fun newInstance(
            title: String,
            description: String,
            buttonName: String,
            cancelable: Boolean = false
        ): ErrorPreOrderTimeSlotFullDialog = ErrorPreOrderTimeSlotFullDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
                putString(ARG_BUTTON_TEXT, buttonName)
                putBoolean(ARG_CANCELABLE, cancelable)
                // Stored as an ordinal under the enum's qualified class name, so reordering the
                // ModalType entries changes the stored number.
                putInt(ModalType::class.qualifiedName, ModalType.CHECKOUT_UNAVAILABLE_DELIVERY_TIME.ordinal)
            }
        }
    }
}

/**
 * A null receiver gives false; for example, keys a and b checked against a Bundle holding only a
 * also give false.
 */
fun Bundle?.containsKeys(vararg keys: String): Boolean =
    this != null && keySet()?.containsAll(keys.toList()) == true
