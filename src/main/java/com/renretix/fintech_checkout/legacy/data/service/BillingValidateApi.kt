/*
 * Declares the endpoint that posts billing field values for checking and returns a list of
 * FieldError, with the whole request path given at call time.
 */
package com.renretix.fintech_checkout.legacy.data.service

import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.fintech_checkout.legacy.data.dto.FieldError
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

@ApiClient
@ApiGateway(type = UrlProvider.Type.BASE_GW)
internal interface BillingValidateApi {

    /**
     * encoded = true keeps slashes in url as path separators instead of escaping them.
     */
    @Authenticated
    @POST("{validateUrl}")
    fun checkBillingInfoAsync(
        @Body fields: Map<String, String>,
        @Path(value = "validateUrl", encoded = true) url: String,
    ): Deferred<List<FieldError>>
}
