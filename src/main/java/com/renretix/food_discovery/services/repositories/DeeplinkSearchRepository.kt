package com.renretix.food_discovery.services.repositories

import com.renretix.food_discovery.services.dtos.qc.PreSearchDeeplinkDTO
import outcome.Outcome

/** The link the search navigator gives for a pre-search (searchx/navigator). */
interface DeeplinkSearchRepository {

    suspend fun searchPreSearchDeeplink(
        lat: Double,
        lng: Double,
        businessType: String,
        origin: String,
        userId: Long,
        vendorId: Long?,
    ): Outcome<PreSearchDeeplinkDTO>
}
