package com.renretix.logout.views.features.logout.ui

/**
 * The states the single-session logout dialog's view model publishes.
 */
sealed class LogoutState {
    object Loading : LogoutState()
    object Success : LogoutState()
    object Error : LogoutState()
}
