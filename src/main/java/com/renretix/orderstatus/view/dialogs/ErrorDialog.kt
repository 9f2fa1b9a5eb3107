/*
 * An error dialog with accept and retry buttons. Each button first calls the matching method of
 * the callback given to setCallback and then dismisses the dialog. With no callback set, the
 * buttons only dismiss. The callback is held in a plain field rather than in arguments, so it is
 * not restored when the fragment is recreated.
 */
package com.renretix.orderstatus.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.baseui.views.PeyaButton
import com.renretix.orderstatus.R

class ErrorDialog : BaseDialogFragment() {
    private var errorDialogCallback: ErrorDialogCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.order_status_dialog_error_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs before dismiss(), so it is notified while the dialog is still
        // attached.
        view.findViewById<PeyaButton>(R.id.acceptButton).setOnClickListener {
            errorDialogCallback?.onClickAcceptErrorButton()
            dismiss()
        }

        view.findViewById<PeyaButton>(R.id.retryButton).setOnClickListener {
            errorDialogCallback?.onClickRetryErrorButton()
            dismiss()
        }
    }

    fun setCallback(errorDialogCallback: ErrorDialogCallback) {
        this.errorDialogCallback = errorDialogCallback
    }

    companion object {
        fun newInstance() = ErrorDialog()
    }
}
