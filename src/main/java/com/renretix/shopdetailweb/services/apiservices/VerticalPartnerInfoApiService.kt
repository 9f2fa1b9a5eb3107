/*
 * Declares a suspending Retrofit call that fetches a vertical partner by its link, returning the
 * parsed DTO wrapped in ApiResult; the ApiGateway annotation selects the WS_GW1 type from
 * UrlProvider.
 */
package com.renretix.shopdetailweb.services.apiservices

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.shopdetailweb.services.dtos.VerticalPartnerInfoDTO
import retrofit2.http.GET
import retrofit2.http.Path

@ApiGateway(type = UrlProvider.Type.WS_GW1)
internal interface VerticalPartnerInfoApiService {

    /**
     * Retrofit fills {link} from the link argument and URL-encodes it by default, so slashes in a
     * link do not add path segments.
     */
    @GET("verticals-bff/partners/link/{link}")
    suspend fun getVerticalPartnerByLink(@Path("link") link: String): ApiResult<VerticalPartnerInfoDTO>
}
