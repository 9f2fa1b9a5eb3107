package com.renretix.fenix.businesscomponents.octa

/**
 * The octa (quantity stepper) settings a product card receives from the server-driven renderer:
 * the quantity range ([ValueRange]; the renderer's OctaRange is the same shape) and whether the
 * product is eligible for the one-click add (null: not told).
 */
data class OctaConfig(
    val config: ValueRange = ValueRange(),
    val octaEligible: Boolean? = null,
)
