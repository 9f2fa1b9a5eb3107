/*
 * Callbacks for the feedback dialog's outcome; a positive result carries the typed text.
 */
package com.renretix.app.rating

interface AppRatingFeedbackDialogListener {
    fun onPositiveClick(text: String)
    fun onCloseButtonClick()
    fun onDismiss()
}
