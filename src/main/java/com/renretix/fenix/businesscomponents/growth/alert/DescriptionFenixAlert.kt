/*
 * Wraps an alert's description text in its own value type.
 */
package com.renretix.fenix.businesscomponents.growth.alert

data class DescriptionFenixAlert(
    val text: String,
)
