package com.renretix.stamps.services.dtos

/**
 * One shop's stamp card as the server sends it: the shop, whether it delivers to the user's
 * location, and the card's stamps.
 */
internal data class StampResponse(
    val shopId: Long?,
    val businessType: String?,
    val delivers: Boolean?,
    val logo: String?,
    val name: String?,
    val stamps: WrappedStampResponse?,
)
