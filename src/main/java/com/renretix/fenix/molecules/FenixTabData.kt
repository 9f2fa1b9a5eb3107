package com.renretix.fenix.molecules

/**
 * One tab of a tab row: its label and whether it can be chosen.
 */
data class FenixTabData(
    val text: String,
    val enabled: Boolean = true,
)
