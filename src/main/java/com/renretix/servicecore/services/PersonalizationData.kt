/*
 * Declares one Retrofit GET for the current profile, decoded into an untyped map instead of a
 * model class and emitted once as a Single.
 */
package com.renretix.servicecore.services

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.GET

interface PersonalizationData {
    /**
     * Unlike most endpoints here, this one sets lifeTimeCache explicitly instead of taking the
     * annotation's default.
     */
    @CacheInfo(lifeTimeCache = 10800)
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @GET("profiles/me")
    fun getPersonalizationData(): Single<Map<String, Any>>
}
