/*
 * Declares a suspending fetch of one page of product list items, filtered by optional tags and
 * channel, a point and a country.
 */
package com.renretix.productlist.services.source

import com.renretix.models.shop.dto.Point
import com.renretix.productlist.businesslogic.entities.ProductListItem

interface ProductListDataSource {

    suspend fun fetch(
        tags: String?,
        channel: String?,
        point: Point,
        countryId: Long,
        offset: Int,
        max: Int
    ): List<ProductListItem>
}
