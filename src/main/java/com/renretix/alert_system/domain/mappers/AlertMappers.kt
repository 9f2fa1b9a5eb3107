package com.renretix.alert_system.domain.mappers

import com.renretix.fenix_foundation.foundations.componentproperties.AlertType

/** The Fenix alert type the service names ("warning", "informative"); another name throws IllegalArgumentException. */
fun String.toAlertType(): AlertType = AlertType.valueOf(this)

/** Whether the link names a style (which then wins over the one the service gave). */
fun String.isForcedStyle(): Boolean = isNotBlank()
