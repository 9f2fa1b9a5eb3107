/*
 * Declares the calls that record cross-selling events; implementations decide where each event
 * goes, and callers pass a purpose-built data object to all but one.
 */
package com.renretix.food_cross_selling.businesslogic.tracking

import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.CrossSellingClickedTrackingData
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.CrossSellingLoadedTrackingData
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.ProductChoiceFailedTrackingData
import com.renretix.models.models.shopping.product.MenuProduct

interface PCCrossSellingTrackingManager {
    fun trackCrossSellingLoaded(trackingData: CrossSellingLoadedTrackingData)
    fun trackCrossSellingClicked(trackingData: CrossSellingClickedTrackingData)
    /**
     * Takes the whole menu product instead of a dedicated tracking data object.
     */
    fun trackAddToCart(menuProduct: MenuProduct)
    fun trackProductChoiceFailed(trackingData: ProductChoiceFailedTrackingData)
}
