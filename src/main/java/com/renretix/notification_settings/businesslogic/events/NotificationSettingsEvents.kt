package com.renretix.notification_settings.businesslogic.events

import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle

/** The modal that confirms turning a setting off. */
data class NotificationModalEvent(
    val title: String,
    val description: String,
    val acceptText: String,
    val cancelText: String,
    val onAcceptClick: () -> Unit,
    val onCancelClick: () -> Unit
)

/** A snack bar with its style and text. */
data class NotificationSnackBarEvent(val state: SnackBarStyle.State, val message: String)
