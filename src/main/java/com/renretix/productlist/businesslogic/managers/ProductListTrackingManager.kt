/*
 * Declares the tracking calls the product-list logic makes: a loaded page of results, with
 * isFirstPage telling a first page from later ones, an opened product choice, and a product click.
 */
package com.renretix.productlist.businesslogic.managers

import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.businesslogic.entities.ProductListRequest
import com.renretix.productlist.businesslogic.tracking.data.ProductListClicked

interface ProductListTrackingManager {
    fun trackResult(
        request: ProductListRequest,
        isFirstPage: Boolean,
        quantityLoaded: Int,
        totalProduct: Int,
        result: List<ProductListItem>,
    )

    fun trackProductChoiceOpened(productListOrigin: String)

    fun trackProductClick(clicked: ProductListClicked)
}
