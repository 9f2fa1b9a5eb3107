package com.renretix.alert_system.domain.models

import com.renretix.alert_system.services.dtos.AlertData
import com.renretix.fenix_foundation.foundations.componentproperties.AlertType

/**
 * The alert a view shows: its [data], Fenix [type], the style the service gave ([cachedStyle]), whether the link's
 * style is forced over it, and whether it is the primary alert.
 */
data class AlertToShow(
    val data: AlertData,
    val type: AlertType,
    val cachedStyle: String?,
    val forceStyle: Boolean,
    val isPrimaryAlert: Boolean,
)

/** The answer of the alert availability service link: its parameters. */
data class IsEnabledResponse(val params: Map<String, Any>)
