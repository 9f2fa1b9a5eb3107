/*
 * Callbacks for the error dialog: retry pressed, or dismissed otherwise.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.error

interface GetScreenErrorListener {
    fun onRetry()
    fun onBack()
}
