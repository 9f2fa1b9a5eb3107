/*
 * Unwraps the vertical partner call: a success returns its DTO, and a failure is rethrown as
 * ApiErrorException with the error message, so callers see failures as exceptions.
 */
package com.renretix.shopdetailweb.services.apiclient

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.shopdetailweb.services.apiservices.VerticalPartnerInfoApiService
import com.renretix.shopdetailweb.services.dtos.VerticalPartnerInfoDTO

class GetVerticalPartnerInfoApiClientDefault(
    private val apiService: VerticalPartnerInfoApiService
) : VerticalPartnerInfoApiClient {

    override suspend fun getVerticalPartnerInfo(partnerIdentifier: String): VerticalPartnerInfoDTO {
        // The identifier is passed unchanged as the partner link.
        return when (val result = apiService.getVerticalPartnerByLink(partnerIdentifier)) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> throw ApiErrorException(result.error.message)
        }
    }
}
