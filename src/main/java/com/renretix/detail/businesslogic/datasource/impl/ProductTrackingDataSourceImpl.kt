/*
 * Sends an add-to-cart analytics event. createEvent asks TrackingManager for an Event named by a
 * DetailEvents entry. The private add extension maps each DetailAttribute to its attr key through
 * addProperty. addToCart chains one add per AddCartEvent field and ends with a single send. No
 * state is kept between calls, so each addToCart builds and sends a fresh event.
 */
package com.renretix.detail.businesslogic.datasource.impl

import com.renretix.detail.businesslogic.datasource.ProductTrackingDataSource
import com.renretix.detail.entities.tracking.AddCartEvent
import com.renretix.detail.entities.tracking.attr.DetailAttribute
import com.renretix.detail.entities.tracking.attr.orNoSet
import com.renretix.detail.entities.tracking.event.DetailEvents
import com.renretix.models.extensions.orNoSet
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

/**
 * Holds no fields, so one instance can serve any number of addToCart calls.
 */
internal class ProductTrackingDataSourceImpl : ProductTrackingDataSource {

    /**
     * Puts the key from attribute.attr, not the enum entry itself, into the event and returns
     * whatever addProperty returns, which is what lets addToCart keep chaining. A null value is
     * passed through as is, so what a null property means is up to Event.
     */
    private fun Event.add(attribute: DetailAttribute, value: Any?) =
        addProperty(attribute.attr, value)

    /**
     * Only the eventName of the DetailEvents entry reaches TrackingManager.
     */
    private fun createEvent(event: DetailEvents) = TrackingManager.createEvent(event.eventName)

    /**
     * Only screenType, screenName and eventOrigin go through orNoSet before being added; every
     * other field is passed unchanged, nulls included. PRODUCT_UNIT_PRICE and PRICE end up
     * carrying the same productUnitPrice value.
     */
    override fun addToCart(addCartEvent: AddCartEvent) {

        // Builds the whole ADD_TO_CART payload and sends it exactly once at the end of the chain.
        // The PRICE key is filled from productUnitPrice, not from a field of its own.
        createEvent(DetailEvents.ADD_TO_CART)
            .add(
                DetailAttribute.PRODUCT_MANDATORY_CHOICE_QUANTITY_SELECTED,
                addCartEvent.mandatoryChoiceQuantitySelected
            )
            .add(
                DetailAttribute.PRODUCT_OPTIONAL_CHOICE_QUANTITY_SELECTED,
                addCartEvent.optionalChoiceQuantitySelected
            )
            .add(DetailAttribute.PRODUCT_LIMIT_QUANTITY, addCartEvent.productLimitQuantity)
            .add(DetailAttribute.PRODUCT_CATEGORY_INDEX, addCartEvent.categoryIndex)
            .add(DetailAttribute.PRODUCT_HAS_PHOTO, addCartEvent.hasPhoto)
            .add(DetailAttribute.PRODUCT_IS_MOST_ORDERED, addCartEvent.isMostOrdered)
            .add(
                DetailAttribute.PRODUCT_CONFIGURATION_ERROR_QTY,
                addCartEvent.configurationErrorQuantity
            )
            .add(DetailAttribute.PRODUCT_TAX_RATE, addCartEvent.taxRate)
            .add(DetailAttribute.PRODUCT_DETAILS, addCartEvent.productDetail)
            .add(DetailAttribute.PRODUCT_SKU, addCartEvent.productSku)
            .add(DetailAttribute.PRODUCT_QUANTITY, addCartEvent.productQuantity)
            .add(DetailAttribute.PRODUCT_NAME, addCartEvent.productName)
            .add(DetailAttribute.PRODUCT_CATEGORY, addCartEvent.productCategory)
            .add(DetailAttribute.PRODUCT_UNIT_SALE_PRICE, addCartEvent.productUnitSalePrice)
            .add(DetailAttribute.PRODUCT_UNIT_PRICE, addCartEvent.productUnitPrice)
            .add(DetailAttribute.PRODUCT_SEARCHED, addCartEvent.productSearched)
            .add(DetailAttribute.SHOP_ID, addCartEvent.shopId)
            .add(DetailAttribute.BUSINESS_TYPE, addCartEvent.businessType)
            .add(DetailAttribute.SHOP_NAME, addCartEvent.shopName)
            .add(DetailAttribute.DISCOUNT, addCartEvent.discount)
            .add(DetailAttribute.CUISINE_MAIN, addCartEvent.cuisineMain)
            .add(DetailAttribute.UP_SELLING_ITEM, addCartEvent.upSellingItem)
            .add(DetailAttribute.MENU_SECTION, addCartEvent.menuSection)
            .add(DetailAttribute.PRICE, addCartEvent.productUnitPrice)
            .add(DetailAttribute.POPULAR_PRODUCT, addCartEvent.popularProduct)
            .add(DetailAttribute.PRESCRIPTION_PHOTO, addCartEvent.prescriptionPhoto)
            .add(DetailAttribute.FEATURED_PRODUCT, addCartEvent.featuredProduct)
            .add(DetailAttribute.CART_VALUE, addCartEvent.cartValue)
            .add(DetailAttribute.CART_STATUS, addCartEvent.cartStatus)
            .add(DetailAttribute.SUBSTITUTION_OPTION, addCartEvent.substitutionOption)
            .add(DetailAttribute.USER_ID, addCartEvent.userId)
            .add(DetailAttribute.APP_VERSION, addCartEvent.appVersion)
            .add(DetailAttribute.DISPLAY_SIZE, addCartEvent.displaySize)
            .add(DetailAttribute.DEVICE_MANUFACTURER, addCartEvent.deviceManufacturer)
            .add(DetailAttribute.DEVICE_MODEL, addCartEvent.deviceModel)
            .add(DetailAttribute.DEVICE, addCartEvent.device)
            .add(DetailAttribute.SCREEN_TYPE, addCartEvent.screenType.orNoSet())
            .add(DetailAttribute.SCREEN_NAME, addCartEvent.screenName.orNoSet())
            .add(DetailAttribute.EVENT_ORIGIN, addCartEvent.eventOrigin.orNoSet())
            .add(DetailAttribute.SHOP_MAIN_CUISINE, addCartEvent.shopMainCuisine)
            .send()
    }
}
