/*
 * Single operation that adds a ProductListData and returns a Long.
 */
package com.renretix.models.productlist

interface ProductListDataRepository {
    fun add(productList: ProductListData): Long
}
