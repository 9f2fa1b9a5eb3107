package com.renretix.stamps.services.repositories

import com.renretix.stamps.businesslogic.entities.Stamp

interface StampRepository {
    /**
     * Hands the user's stamp cards near [point] to [stampList], or null when the request fails.
     */
    fun getStamps(point: String, countryId: Long, max: String, stampList: (List<Stamp>?) -> Unit)
}
