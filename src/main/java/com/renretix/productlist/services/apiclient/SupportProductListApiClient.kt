/*
 * Declares deprecated suspending lookups that fetch products and shops by lists of ids and return
 * plain lists rather than a Response wrapper.
 */
package com.renretix.productlist.services.apiclient

import com.renretix.productlist.services.dtos.remote.product.Product
import com.renretix.productlist.services.dtos.remote.shop.Shop

@Deprecated(message = "legacy implementation")
interface SupportProductListApiClient {
    suspend fun getProducts(ids: List<Long>): List<Product>
    suspend fun getShops(ids: List<Long>): List<Shop>
}
