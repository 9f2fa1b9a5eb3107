package com.renretix.chat.view.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.chat.R
import com.renretix.chat.data.usecase.event.QrTrackingHandler
import org.koin.android.ext.android.inject

/**
 * Tells the user that paying the order with QR is not available; its showing and its closing are
 * tracked as the QR modal's events.
 */
class QrDialog : BaseDialogFragment() {

    private val qrTrackingHandler: QrTrackingHandler by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        qrTrackingHandler.trackModalLoaded()
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.chat_qr_disabled_message)
            .setPositiveButton(R.string.chat_dialog_accept) { _, _ ->
                qrTrackingHandler.trackModalClosed()
                dismiss()
            }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        qrTrackingHandler.trackModalClosed()
    }

    companion object {
        fun newInstance(): QrDialog = QrDialog()
    }
}
