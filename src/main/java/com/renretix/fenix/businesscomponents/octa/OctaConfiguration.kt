package com.renretix.fenix.businesscomponents.octa

/**
 * The octa settings of the product card XL in the form the server-driven renderer builds: whether the
 * octa shows, and its quantity range (the renderer's OctaValueConfig is [ValueRange]'s shape).
 */
data class OctaConfiguration(
    val showComponent: Boolean = true,
    val octaValueConfig: ValueRange = ValueRange(),
)
