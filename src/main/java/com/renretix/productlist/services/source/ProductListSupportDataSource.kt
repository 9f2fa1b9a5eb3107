/*
 * Declares a deprecated contract that loads products and shops in bulk from lists of Long ids,
 * with both calls suspending.
 */
package com.renretix.productlist.services.source

import com.renretix.productlist.businesslogic.entities.Product
import com.renretix.productlist.businesslogic.entities.Shop

@Deprecated("legacy implementation")
interface ProductListSupportDataSource {

    suspend fun getProducts(ids: List<Long>): List<Product>

    suspend fun getShops(ids: List<Long>): List<Shop>
}
