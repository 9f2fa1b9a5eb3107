/*
 * Tracking event for a loaded product list, whose event type defaults to LOADED.
 */
package com.renretix.productlist.businesslogic.tracking.data

import com.renretix.productlist.businesslogic.tracking.attr.ProductListEvents

data class ProductListLoaded(
    private val _event: ProductListEvents = ProductListEvents.LOADED
) : ProductListEvent(_event)
