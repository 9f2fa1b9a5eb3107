/*
 * Converts a page of loaded product-list items into tracking records and hands them to a
 * ProductListTracker. trackResult keeps only ProductItem entries and collects their ids and prices
 * in matching order. It then builds a loaded record for the first page, or an updated record
 * marked as expanded for any later page. Both records copy origin, swim-lane title and deep link
 * from the request and report the fixed sorting "recommended". Choice-opened and click events pass
 * straight through to the tracker.
 */
package com.renretix.productlist.businesslogic.managers.impl

import com.renretix.productlist.businesslogic.entities.ProductItem
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.businesslogic.entities.ProductListRequest
import com.renretix.productlist.businesslogic.managers.ProductListTrackingManager
import com.renretix.productlist.businesslogic.tracking.ProductListTracker
import com.renretix.productlist.businesslogic.tracking.data.ProductListClicked
import com.renretix.productlist.businesslogic.tracking.data.ProductListLoaded
import com.renretix.productlist.businesslogic.tracking.data.ProductListUpdate

/**
 * Adapter to agnostically track ProductList events
 */
class ProductListTracking(
    private val productListTracker: ProductListTracker,
): ProductListTrackingManager {

    override fun trackResult(
        request: ProductListRequest,
        isFirstPage: Boolean,
        quantityLoaded: Int,
        totalProduct: Int,
        result: List<ProductListItem>,
    ) {
        // Section entries and any other non-product items are dropped here, so ids and prices
        // describe only products, while quantityLoaded and totalProduct are reported as passed in
        // and are not recomputed from this list.
        val resultList = result
            .filterIsInstance<ProductItem>()

        val productPriceRange = mutableListOf<Double>()
        val productIds = mutableListOf<Long>()

        // Both lists are filled in one pass, so index i in each refers to the same product; e.g.
        // items with (id 5, price 9.5) and (id 7, price 3.0) give ids [5, 7] and prices [9.5,
        // 3.0]. A result with no products yields two empty lists and still sends an event.
        resultList.forEach { product ->
            productPriceRange.add(product.product.price)
            productIds.add(product.product.id)
        }

        // isFirstPage alone picks the record: true sends a loaded event, false an updated event
        // whose action is expanded.
        when (isFirstPage) {
            true -> {
                trackProductListLoaded(
                    request,
                    productIds,
                    quantityLoaded,
                    totalProduct,
                    productPriceRange,
                )
            }

            false -> {
                trackProductListUpdated(
                    request,
                    productIds,
                    quantityLoaded,
                    totalProduct,
                    productPriceRange,
                )
            }
        }
    }

    private fun trackProductListLoaded(
        request: ProductListRequest,
        productIds: List<Long>,
        quantityLoaded: Int,
        totalProduct: Int,
        prices: List<Double>,
    ) {
        val loaded = ProductListLoaded().apply {
            this.productIds = productIds
            this.origin = request.origin
            this.productQuantityShown = quantityLoaded
            this.productQuantityTotal = totalProduct
            this.productPriceRange = prices
            this.swimLaneTitle = request.swimLaneTitle
            // The sorting value is fixed here and is not read from the request.
            this.productSortingSelected = listOf(
                "recommended",
            )
            this.deepLink = request.deepLink
        }
        productListTracker.trackLoaded(loaded)
    }

    /**
     * Carries the same fields as the loaded record plus action, so a field added to one record
     * needs the same handling in the other to keep both events alike.
     */
    private fun trackProductListUpdated(
        request: ProductListRequest,
        productIds: List<Long>,
        quantityLoaded: Int,
        totalProduct: Int,
        prices: List<Double>,
    ) {
        val updated = ProductListUpdate().apply {
            this.productIds = productIds
            this.origin = request.origin
            this.action = "expanded"
            this.productQuantityShown = quantityLoaded
            this.productQuantityTotal = totalProduct
            this.productPriceRange = prices
            this.swimLaneTitle = request.swimLaneTitle
            this.productSortingSelected = listOf(
                "recommended",
            )
            this.deepLink = request.deepLink
        }
        productListTracker.trackUpdated(updated)
    }

    /**
     * The origin is passed on unchanged; no formatting or fallback happens at this layer.
     */
    override fun trackProductChoiceOpened(productListOrigin: String) {
        productListTracker.trackProductChoiceOpened(productListOrigin)
    }

    override fun trackProductClick(clicked: ProductListClicked) {
        productListTracker.trackProductClick(clicked)
    }
}
