/*
 * Declares a cache for product lists and their headers, both keyed by Long ids; add and addHeader
 * each return a Long.
 */
package com.renretix.productlist.services.source

import com.renretix.productlist.businesslogic.entities.Header
import com.renretix.productlist.businesslogic.entities.ProductList

interface CacheDataSource {
    fun add(item: ProductList): Long
    fun addHeader(header: Header): Long
    fun get(ids: List<Long>): List<ProductList>
    fun get(id: Long): ProductList?
    fun getHeader(id: Long): Header?
    fun getLastHeader(): Header?
    fun exists(id: Long): Boolean
    fun cleanHeaders()
    fun clear()
}
