/*
 * Shows an error dialog with a retry button and turns each dismissal into exactly one listener
 * callback. The listener comes in through the constructor. onCreateView inflates the layout,
 * onViewCreated wires the retry button, and onStart sizes the window to wrap its content. The
 * retry click sets a flag before dismissing, so onDismiss reports onRetry in that case and onBack
 * for any other dismissal.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.error

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renretix.baseui.deprecated.dialog.BaseDialogFragment
import com.renretix.fintech_payments.databinding.GetScreenErrorDialogBinding

class GetScreenErrorDialog(private val onGetScreenErrorListener: GetScreenErrorListener) :
    BaseDialogFragment() {

    private lateinit var binding: GetScreenErrorDialogBinding

    /**
     * Read by onDismiss to choose between onRetry and onBack; only the retry click sets it.
     */
    private var onTouchButton: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GetScreenErrorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (onTouchButton) onGetScreenErrorListener.onRetry()
        else onGetScreenErrorListener.onBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.retryButton.setOnClickListener {
            onTouchButton = true
            this.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
