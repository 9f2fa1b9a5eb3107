/*
 * Callback for a dialog's two buttons, retry and accept.
 */
package com.renretix.chat.view.view

public interface ConnectionErrorDialogListener {
    public fun onClickRetryButton()

    public fun onClickAcceptButton()
}
