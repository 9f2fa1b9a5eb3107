/*
 * Two button-click callbacks, accept and retry, for an implementer to handle.
 */
package com.renretix.chat.view.dialogs

interface ConnectionErrorDialogListener {

    fun onClickAcceptButton()
    fun onClickRetryButton()
}
