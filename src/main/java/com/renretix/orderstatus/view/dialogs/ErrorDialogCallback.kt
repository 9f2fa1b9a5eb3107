/*
 * Receives ErrorDialog's accept and retry taps; each is called just before the dialog dismisses.
 */
package com.renretix.orderstatus.view.dialogs

interface ErrorDialogCallback {
    fun onClickAcceptErrorButton()
    fun onClickRetryErrorButton()
}
