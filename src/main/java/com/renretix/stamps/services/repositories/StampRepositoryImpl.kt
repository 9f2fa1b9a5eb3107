package com.renretix.stamps.services.repositories

import com.renretix.stamps.businesslogic.entities.Stamp
import com.renretix.stamps.extensions.toStamp
import com.renretix.stamps.services.apiclient.StampApiClient

internal class StampRepositoryImpl(
    private val api: StampApiClient,
) : StampRepository {

    override fun getStamps(point: String, countryId: Long, max: String, stampList: (List<Stamp>?) -> Unit) {
        api.getStamps(
            point = point,
            countryId = countryId,
            max = max,
            onError = { stampList(null) },
            onSuccess = { stamps -> stampList(stamps.map { it.toStamp() }) },
        )
    }
}
