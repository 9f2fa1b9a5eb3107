package com.renretix.raf.infrastructure.repositories

import com.renretix.raf.domain.entities.Advocate
import com.renretix.raf.domain.entities.RafService
import com.renretix.raf.infrastructure.services.RafApi
import com.renretix.servicecore.internal.core.ApiClient
import java.util.Locale

internal class NetworkRafRetriever(apiClient: ApiClient) : RafService {
    /**
     * The client is created once per retriever and reused for every call.
     */
    private val rafApi = apiClient.create(RafApi::class, RafApi::getAdvocateInfo)

    override suspend fun getAdvocateInfo(country: String): Advocate {
        // The country is upper-cased with the root locale, so "ar" is sent as "AR".
        return rafApi.getAdvocateInfo(country.uppercase(Locale.ROOT))
    }
}
