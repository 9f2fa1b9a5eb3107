/*
 * Callbacks the host implements to handle CartErrorDialog's two buttons.
 */
package com.renretix.shopdetailweb.view.customviews

internal interface CartErrorDialogListener {
    fun onClickRetry()
    fun onCancel()
}
