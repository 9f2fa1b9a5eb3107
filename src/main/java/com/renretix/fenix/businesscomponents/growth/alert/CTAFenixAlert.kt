/*
 * Holds the label text and deeplink string for an alert's call-to-action.
 */
package com.renretix.fenix.businesscomponents.growth.alert

data class CTAFenixAlert(
    val text: String,
    val deeplink: String
)
