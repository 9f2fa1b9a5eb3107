package com.renretix.raf.infrastructure.services

import com.renretix.raf.domain.entities.Advocate
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service of refer-a-friend: the advocate (the referring user's code, shareable text,
 * rules, terms and progress) for one country. It is built by ApiClient for its method, which reads
 * the backend and parse version from the method's annotations, as for the app's other referrals
 * service. The path is not given anywhere in the tree; it is named after the referrals service and
 * the advocate it returns.
 */
interface RafApi {
    @ParseVersion
    @ServiceInfo
    @GET("referrals/advocate")
    suspend fun getAdvocateInfo(@Query("country") country: String): Advocate
}
