package com.renretix.stamps.services.dtos

/**
 * The reply of users/myStamps: the user's stamp cards, one a shop.
 */
internal data class StampsListResponse(
    val stampList: List<StampResponse> = emptyList(),
)
