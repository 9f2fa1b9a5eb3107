/*
 * Shows a dialog with a title, message, optional icon and up to two buttons, all taken from a
 * FintechPaymentDialogInfo. onCreateView inflates the layout, and onViewCreated then copies the
 * info into it. onSaveInstanceState writes the texts and icon, and onCreate rebuilds the info from
 * them after recreation. onStart sizes the window to its content.
 */
package com.renretix.fintech_payments.core.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.baseui.views.PeyaButton
import com.renretix.fintech_payments.databinding.FintechPaymentsDialogBinding

/**
 * The info is held in a constructor field, not in arguments, so its listeners are not kept in a
 * Bundle: a dialog the system recreates gets back its texts and icon from the saved state, and its
 * buttons only dismiss.
 */
internal class FintechPaymentDialog(private var fintechPaymentDialogInfo: FintechPaymentDialogInfo = FintechPaymentDialogInfo()) : BaseDialogFragment() {

    private lateinit var binding: FintechPaymentsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment has already restored its own cancelable flag from the saved state.
        savedInstanceState?.getStringArray(INFO_TEXTS)?.let {
            // The array is read by index in the order onSaveInstanceState writes it: title,
            // message, positive label, negative label. Both listeners stay null.
            fintechPaymentDialogInfo = FintechPaymentDialogInfo(
                title = it[0],
                message = it[1],
                positiveButtonLabel = it[2],
                negativeButtonLabel = it[3],
                isCancelable = isCancelable,
                iconDrawable = savedInstanceState.getInt(INFO_ICON).takeIf { icon -> icon != 0 }
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(fintechPaymentDialogInfo) {
            // The order of this array fixes the indexes that onCreate reads back.
            outState.putStringArray(INFO_TEXTS, arrayOf(title, message, positiveButtonLabel, negativeButtonLabel))
            outState.putInt(INFO_ICON, iconDrawable ?: 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = FintechPaymentsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog window exists. Its width and height then follow
        // the inflated layout.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is applied here rather than at construction, so a recreated dialog uses the flag
        // rebuilt in onCreate.
        isCancelable = fintechPaymentDialogInfo.isCancelable
        with(binding) {
            title.text = fintechPaymentDialogInfo.title
            description.text = fintechPaymentDialogInfo.message
            setButtonValues(fintechPaymentDialogInfo.negativeButtonLabel, fintechPaymentDialogInfo.negativeButtonListener, negativeButton)
            setButtonValues(fintechPaymentDialogInfo.positiveButtonLabel, fintechPaymentDialogInfo.positiveButtonListener, possitiveButton)
            setIconDrawable(fintechPaymentDialogInfo.iconDrawable)
        }
    }

    // Buttons without a label stay hidden; a click dismisses the dialog before running the listener
    private fun setButtonValues(label: String?, onClickListener: (() -> Unit)?, button: PeyaButton) =
        button.run {
            label?.let {
                setOnClickListener {
                    dismiss()
                    onClickListener?.invoke()
                }
                text = label
            }
            // A null label sets no click listener and hides the button, so a stale label or
            // listener is never shown.
            visibility = if (label == null) View.GONE else View.VISIBLE
        }

    private fun setIconDrawable(iconDrawable: Int?) {
        iconDrawable?.let {
            // The drawable is set as the view's background, not as an image source.
            binding.image.setBackgroundResource(it)
        }
        // The icon view is hidden when no resource is given, so no empty space is left for it.
        binding.image.visibility = if (iconDrawable == null) View.GONE else View.VISIBLE
    }

    companion object {
        private const val INFO_TEXTS = "info_texts"
        private const val INFO_ICON = "info_icon"

        /**
         * Only wraps the constructor; the info is not put into the fragment arguments.
         */
        fun newInstance(fintechPaymentDialogInfo: FintechPaymentDialogInfo) = FintechPaymentDialog(fintechPaymentDialogInfo)
    }
}
