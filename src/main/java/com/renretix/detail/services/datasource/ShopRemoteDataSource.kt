/*
 * Declares suspending remote lookups of a shop by id or by link, with optional point and payments
 * arguments that default to null, and results wrapped in Response.
 */
package com.renretix.detail.services.datasource

import com.renretix.detail.services.dto.Point
import com.renretix.models.models.shopping.Shop
import com.renretix.models.response.Response

interface ShopRemoteDataSource {

    suspend fun find(id: Long, point: Point? = null, payments: String? = null): Response<Shop>
    suspend fun find(link: String, point: Point? = null, payments: String? = null): Response<Shop>
}
