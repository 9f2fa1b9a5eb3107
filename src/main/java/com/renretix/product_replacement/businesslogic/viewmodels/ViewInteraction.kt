package com.renretix.product_replacement.businesslogic.viewmodels

/** What the replacement screen's view model asks the screen to show. */
sealed class ViewInteraction {
    /** A snackbar with [message] (the generic error when empty). */
    data class ShowMessage(val message: String) : ViewInteraction()
}
