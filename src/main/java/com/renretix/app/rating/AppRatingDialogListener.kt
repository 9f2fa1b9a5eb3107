/*
 * Callbacks for the first rating prompt's outcome: positive, negative, close or dismiss.
 */
package com.renretix.app.rating

/**
 * Implemented by whoever handles the result of AppRatingFirstDialog.
 */
interface AppRatingDialogListener {
    fun onPositiveClick()
    fun onNegativeClick()
    fun onCloseButtonClick()
    fun onDismiss()
}
