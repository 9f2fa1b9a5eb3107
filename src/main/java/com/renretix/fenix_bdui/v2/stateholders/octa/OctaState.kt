package com.renretix.fenix_bdui.v2.stateholders.octa

/** The octa of one product: the quantity in the cart (0: none). */
data class OctaState(
    val productId: String,
    val quantity: Float = 0f,
)
