/*
 * Bundles one alert's text, icon, optional action and display flags.
 */
package com.renretix.fenix.businesscomponents.growth.alert

import com.renretix.fenix_foundation.foundations.componentproperties.AlertType

/**
 * A null cta carries no action; extended defaults to false.
 */
data class FenixAlertContent(
    val title: TitleFenixAlert,
    val description: DescriptionFenixAlert,
    val iconUrl: String,
    val cta: CTAFenixAlert?,
    val dismissible: Boolean,
    val alertType: AlertType,
    val extended: Boolean = false,
)
