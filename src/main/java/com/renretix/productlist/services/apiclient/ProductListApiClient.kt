/*
 * Declares a suspending fetch of the product list, filtered by tags or channel and selected by
 * offset and max, that returns a Response wrapper.
 */
package com.renretix.productlist.services.apiclient

import com.renretix.models.response.Response
import com.renretix.models.shop.dto.Point
import com.renretix.productlist.services.dtos.remote.productlist.ProductListResponse

interface ProductListApiClient {
    suspend fun fetchProductList(tags: String?, channel: String?, point: Point, countryId: Long, offset: Int, max: Int):
            Response<ProductListResponse>
}
