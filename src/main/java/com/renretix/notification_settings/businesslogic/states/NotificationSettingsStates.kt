package com.renretix.notification_settings.businesslogic.states

import com.renretix.notification_settings.services.dtos.NSData

/** Whether the system lets the app notify: the settings are loaded only then. */
sealed class InitialUiLoadState {
    object NotificationsEnabled : InitialUiLoadState()
    object NotificationsDisabled : InitialUiLoadState()
}

/** The settings list's content. */
sealed class NotificationsUiContentState {
    object Loading : NotificationsUiContentState()
    data class Loaded(val data: NSData) : NotificationsUiContentState()
    object Error : NotificationsUiContentState()
}
