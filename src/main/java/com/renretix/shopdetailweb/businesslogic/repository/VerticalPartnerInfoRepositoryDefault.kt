/*
 * Fetches vertical partner info for a link through the API client and copies the response's id,
 * name and business type into a VerticalPartnerInfo.
 */
package com.renretix.shopdetailweb.businesslogic.repository

import bc2.VerticalPartnerInfo

import com.renretix.shopdetailweb.services.apiclient.GetVerticalPartnerInfoApiClientDefault
import com.renretix.shopdetailweb.services.apiclient.VerticalPartnerInfoApiClient

internal class VerticalPartnerInfoRepositoryDefault(
    apiClient: GetVerticalPartnerInfoApiClientDefault
) : VerticalPartnerInfoRepository {
    /**
     * Held as the interface type, so only interface calls are used.
     */
    private val apiClient: VerticalPartnerInfoApiClient = apiClient

    override suspend fun getVerticalPartnerInfoByLink(link: String) =
        apiClient.getVerticalPartnerInfo(link).let {
            VerticalPartnerInfo(it.id, it.name, it.businessType)
        }
}
