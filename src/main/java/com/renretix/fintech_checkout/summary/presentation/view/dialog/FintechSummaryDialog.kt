/*
 * Shows a dialog whose content comes from a parcelable builder. newInstance stores the builder in
 * the arguments bundle, and onViewCreated reads it back to set the title, message, image, buttons,
 * cancelability and dismiss callback. The binding is created in onCreateView, so every later step
 * relies on that running first. A button tap runs the builder's listener and then dismisses the
 * dialog, which also fires the stored onDismiss callback.
 */
package com.renretix.fintech_checkout.summary.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.content.DialogInterface
import androidx.annotation.DrawableRes
import com.renretix.baseui.deprecated.dialog.BaseDialogFragment
import com.renretix.baseui.views.PeyaButton
import com.renretix.fintech_checkout.databinding.FintechSummaryPrioritaryDeliveryDialogBinding
import com.renretix.fintech_checkout.setVisibility

/** A dialog to show priortary delivery information */
internal class FintechSummaryDialog : BaseDialogFragment() {
    private lateinit var binding: FintechSummaryPrioritaryDeliveryDialogBinding
    /**
     * Starts as a no-op and is replaced from the builder. If the builder supplies null, dismissal
     * runs no callback.
     */
    private var onDismiss: (() -> Unit)? = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FintechSummaryPrioritaryDeliveryDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, to size the window to its content in
        // both directions.
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the arguments or the builder are missing, the layout keeps its inflated defaults
        // and onDismiss stays the no-op.
        arguments?.getParcelable<FintechSummaryDialogBuilder>(BUILDER_KEY)?.let { builder ->
            isCancelable = builder.isCancelable
            binding.tvTitle.text = builder.title
            binding.tvDescription.text = builder.message
            onDismiss = builder.onDismiss
            setImage(builder.image)
            configButton(builder.positiveButtonLabel, binding.btContinue)
            configButton(builder.negativeButtonLabel, binding.btDismiss)
            setButtonListener(builder)
        }
    }

    private fun configButton(label: String?, button: PeyaButton) {
        // A null label hides the button. A non-null label only sets its text and does not change
        // its visibility.
        if (label == null) {
            button.setVisibility(false)
        } else {
            button.text = label
        }
    }

    private fun setButtonListener(builder: FintechSummaryDialogBuilder) {
        with(binding) {
            btContinue.setOnClickListener {
                builder.positiveButtonListener?.invoke()
                this@FintechSummaryDialog.dismiss()
            }
            btDismiss.setOnClickListener {
                builder.negativeButtonListener?.invoke()
                this@FintechSummaryDialog.dismiss()
            }
        }
    }

    private fun setImage(@DrawableRes image: Int?) {
        binding.ivDialog.visibility = if (image != null) View.VISIBLE else View.GONE
        binding.ivDialog.setImageResource(image ?: 0)
    }

    companion object {
        const val BUILDER_KEY = "builder"
        fun newInstance(builder: FintechSummaryDialogBuilder): FintechSummaryDialog {
            // The builder goes in as a parcelable argument, so a recreated fragment can read it
            // back in onViewCreated.
            val args = Bundle().apply {
                putParcelable(BUILDER_KEY, builder)
            }
            return FintechSummaryDialog().apply {
                arguments = args
            }
        }
    }
}
