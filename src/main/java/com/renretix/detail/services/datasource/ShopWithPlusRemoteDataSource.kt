/*
 * Declares remote lookups for ShopWithPlus by id or by link, with optional point and payments
 * arguments that are null by default, and results wrapped in Response.
 */
package com.renretix.detail.services.datasource

import com.renretix.detail.services.dto.Point
import com.renretix.models.models.shopping.ShopWithPlus
import com.renretix.models.response.Response

interface ShopWithPlusRemoteDataSource {

    suspend fun find(id: Long, point: Point? = null, payments: String? = null): Response<ShopWithPlus>
    suspend fun find(link: String, point: Point? = null, payments: String? = null): Response<ShopWithPlus>
}
