package com.renretix.navigation_menu.views.features.menu.ui.logout

/** How a logout the menu started ended. */
sealed class LogoutResult {
    object Success : LogoutResult()
    object Error : LogoutResult()
    object Cancelled : LogoutResult()

    companion object {
        /** The result of the logout screen: done, left, or anything else an error. */
        fun of(resultCode: Int): LogoutResult = when (resultCode) {
            android.app.Activity.RESULT_OK -> Success
            android.app.Activity.RESULT_CANCELED -> Cancelled
            else -> Error
        }
    }
}
