/*
 * Adds the current error count to add-to-cart event data and returns every other event's data as
 * received. The event string is first mapped to a TrackingEvent value, and only
 * ADD_TO_CART_CLICKED takes the decorated path.
 */
package com.renretix.groceries_product_detail.businesslogic.tracking

import com.renretix.groceries_product_detail.businesslogic.managers.ProductConfigurationErrorCounterManager

class TrackingDecoratorImpl(private val errorCounterManager: ProductConfigurationErrorCounterManager): TrackingDecorator {

    private fun decorateAddToCartEventData(data: Map<String, Any>): Map<String, Any> {
        // Works on a copy, so the caller's map is not changed. An existing entry under the same
        // key is overwritten with the count read at call time, for example 2 after two shown
        // errors.
        return data.toMutableMap().apply {
            set(
                EventProperties.KEY_UPDATED_PRODUCT_CONFIGURATION_ERROR_QUANTITY.key,
                errorCounterManager.getErrorCount()
            )
        }
    }

    override fun decorateTrackingData(generatedTracking: BackendGeneratedTracking): Map<String, Any> {
        // This when is used as a value, so it must cover every TrackingEvent case, and a new enum
        // value needs a branch here before it compiles.
        return when (TrackingEvent.getTrackingEvent(generatedTracking.event)) {
            TrackingEvent.ADD_TO_CART_CLICKED -> decorateAddToCartEventData(generatedTracking.data)
            // These events are sent with the same data map instance that was received, unchanged.
            TrackingEvent.REAL_STOCK_SHOWN,
            TrackingEvent.REAL_STOCK_TOAST,
            TrackingEvent.PRESCRIPTION_PICTURE_UPLOAD,
            TrackingEvent.PRODUCT_CHOICE_OPENED,
            TrackingEvent.BOTTOM_SHEET_CLICKED,
            TrackingEvent.BOTTOM_SHEET_SHOWN,
            TrackingEvent.MODAL_LOADED,
            TrackingEvent.MODAL_CLICKED,
            TrackingEvent.UNKNOWN -> generatedTracking.data
        }
    }
}
