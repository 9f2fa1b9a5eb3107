/*
 * Holds the single text value used as an alert title.
 */
package com.renretix.fenix.businesscomponents.growth.alert

data class TitleFenixAlert(
    val text: String
)
