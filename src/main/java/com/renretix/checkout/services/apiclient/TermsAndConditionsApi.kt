/*
 * Declares the terms-and-conditions opt-in as a POST to optIns that carries a TermsAndConditionsDT
 * body.
 */
package com.renretix.checkout.services.apiclient

import com.renretix.checkout.services.dtos.TermsAndConditionsDT
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.POST

interface TermsAndConditionsApi {

    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @POST("optIns?")
    suspend fun postTermsAndConditions(@Body termsAndConditionsDT: TermsAndConditionsDT)

}
