/*
 * Fetches one page of product list items through the API client and maps the response to domain
 * items. When a successful response carries a channel, that channel is turned into a header and
 * written to the cache before the items are returned.
 */
package com.renretix.productlist.services.source.impl

import com.renretix.models.shop.dto.Point
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.extensions.asHeaderDomainModel
import com.renretix.productlist.extensions.asDomainCollection
import com.renretix.productlist.services.apiclient.ProductListApiClient
import com.renretix.productlist.services.source.CacheDataSource
import com.renretix.productlist.services.source.ProductListDataSource
import com.renretix.models.response.Response

internal class ProductListDataSourceImpl(
    private val client: ProductListApiClient,
    private val cacheDataSource: CacheDataSource
) : ProductListDataSource {

    override suspend fun fetch(
        tags: String?,
        channel: String?,
        point: Point,
        countryId: Long,
        offset: Int,
        max: Int
    ): List<ProductListItem> {
        // Any response other than Success yields an empty list, and the cache is left untouched.
        return when (val response = client.fetchProductList(tags, channel, point, countryId, offset, max)) {
            is Response.Success -> response.output.let {
                // A header is cached only when the response has a channel; the response total is
                // first copied onto the channel so the stored header carries it.
                it.channel?.let { channel ->
                    channel.total = it.total
                    // The Long returned by addHeader is not used.
                    cacheDataSource.addHeader(channel.asHeaderDomainModel())
                }
                it.asDomainCollection()
            }
            else -> emptyList()
        }
    }

}
