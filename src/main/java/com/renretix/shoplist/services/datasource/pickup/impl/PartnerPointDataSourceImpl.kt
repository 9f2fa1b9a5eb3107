/*
 * Fetches a shop by id from the shop repository and maps a successful response to a partner point.
 */
package com.renretix.shoplist.services.datasource.pickup.impl

import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.shoplist.extensions.asPartnerPoint
import com.renretix.shoplist.services.datasource.pickup.PartnerPointDataSource
import com.renretix.shoplist.services.dtos.pickup.PartnerPoint

internal class PartnerPointDataSourceImpl(private val shopDataRepository: ShopDataRepository): PartnerPointDataSource {

    override suspend fun getPartnerPoint(id: Long): PartnerPoint? {
        val response = shopDataRepository.get(id)
        // Any response other than Response.Success gives null instead of passing the failure on.
        return if (response is Response.Success) response.output.asPartnerPoint() else null
    }

}
