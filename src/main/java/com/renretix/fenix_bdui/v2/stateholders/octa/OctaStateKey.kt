package com.renretix.fenix_bdui.v2.stateholders.octa

/** A product of a vendor, as the octa states are keyed. */
data class OctaStateKey(
    val productId: String,
    val vendorId: String,
)
