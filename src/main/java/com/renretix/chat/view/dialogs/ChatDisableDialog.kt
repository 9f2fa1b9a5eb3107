package com.renretix.chat.view.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.chat.R

/**
 * Tells the user that the rider chat of the order is not available (the order offers no chat, or
 * the connection failed); the user can only close it.
 */
class ChatDisableDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.chat_disabled_message)
            .setPositiveButton(R.string.chat_dialog_accept) { _, _ -> dismiss() }
            .create()

    companion object {
        fun newInstance(): ChatDisableDialog = ChatDisableDialog()
    }
}
