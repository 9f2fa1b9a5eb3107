/*
 * Mutable holder of attributes for one add-to-cart tracking event, filled field by field by
 * callers; each field starts at false, zero, null or String.empty() until set.
 */
package com.renretix.detail.entities.tracking

import com.renretix.detail.entities.tracking.attr.EventOrigin
import com.renretix.models.extensions.empty

class AddCartEvent {
    var featuredProduct: Boolean = false
    var productLimitQuantity: Int = 0
    var productDetail: Boolean = false
    var productSearched: String = String.empty()
    var productQuantity: Int = 0
    var shopId: Long = 0
    var productSku: String = String.empty()
    var productName: String = String.empty()
    var productCategory: String = String.empty()
    /**
     * Unit price, unit sale price and price are three separate fields; nothing here derives one
     * from another.
     */
    var productUnitPrice: Double = 0.toDouble()
    var productUnitSalePrice: Double = 0.toDouble()
    var price: Double = 0.toDouble()
    var upSellingItem: Boolean = false
    var menuSection: String = String.empty()
    /**
     * Unlike the other strings, screenName and screenType default to null, so readers must handle
     * null.
     */
    var screenName: String? = null
    var screenType: String? = null
    var displaySize: Double = 0.toDouble()
    var categoryIndex: Int = 0
    var shopName: String = String.empty()
    var cartValue: Double = 0.toDouble()
    var businessType: String = String.empty()
    var discount: Int = 0
    var cartStatus: String = String.empty()
    var isMostOrdered: Boolean = false
    var popularProduct: Boolean = false
    var cuisineMain: String = String.empty()
    var userId: Long = 0
    /**
     * eventOrigin stays null until a caller assigns an EventOrigin.
     */
    var eventOrigin: EventOrigin? = null
    /**
     * hasPhoto is a String, not a Boolean like the other flags here.
     */
    var hasPhoto: String = String.empty()
    var taxRate: Double = 0.toDouble()
    /**
     * These three counters start at zero, matching no choices and no configuration errors
     * recorded.
     */
    var optionalChoiceQuantitySelected: Int = 0
    var mandatoryChoiceQuantitySelected: Int = 0
    var configurationErrorQuantity: Int = 0
    var shopMainCuisine: String = String.empty()
    var prescriptionPhoto: Boolean = false
    var substitutionOption: String = String.empty()
    /**
     * The app and device fields default to String.empty() and must be set by the caller.
     */
    var appVersion: String = String.empty()
    var deviceManufacturer: String = String.empty()
    var deviceModel: String = String.empty()
    var device: String = String.empty()
}
