package com.renretix.shopdetailweb.businesslogic.usecases

/**
 * Whether the shop cart's delivery/pick-up switch redesign is enabled.
 */
internal interface CheckModalitySwitchIsEnabled {
    suspend fun isModalitySwitchEnabled(): Boolean
}
