/*
 * Sends analytics events when a shopper opens or changes the order preference for a missing
 * product, from either the cart or the product configuration screen. Each method fills an event's
 * properties from a MissingProductTrackingModel inside buildEvent and sends it at once, keeping no
 * state between calls. Opened and updated events differ only in the event name and the added
 * substitution option. Cart and product variants differ only in the screen type, screen name and
 * origin constants they attach.
 */
package com.renretix.detail.businesslogic.tracking.manager

import com.renretix.detail.businesslogic.tracking.TrackingEventNames
import com.renretix.detail.businesslogic.tracking.TrackingEventParams
import com.renretix.detail.businesslogic.tracking.dsl.buildEvent
import com.renretix.detail.entities.tracking.MissingProductTrackingModel

class MissingProductTrackingManager {

    /**
     * The cart variant passes CART as both screen type and origin, so these two properties always
     * carry the same value in cart events.
     */
    internal fun trackCartOrderPreferenceOpened(model: MissingProductTrackingModel) {
        buildEvent(TrackingEventNames.ORDER_PREFERENCE_OPENED) {
            properties {
                to(TrackingEventParams.SHOP_ID, model.shopId)
                to(TrackingEventParams.BUSINESS_TYPE, model.businessTypeId)
                to(TrackingEventParams.SCREEN_TYPE, CART)
                to(TrackingEventParams.SCREEN_NAME, CART_SCREEN)
                to(TrackingEventParams.PRODUCT_SKU, model.productSKU)
                to(TrackingEventParams.ORIGIN, CART)
                to(TrackingEventParams.ORDER_CONTENT, model.orderContent)
            }
        }.send()
    }

    /**
     * Carries the same properties as the cart opened event, plus the substitution option the
     * shopper picked.
     */
    internal fun trackCartOrderPreferenceUpdated(model: MissingProductTrackingModel) {
        buildEvent(TrackingEventNames.ORDER_PREFERENCE_UPDATED) {
            properties {
                to(TrackingEventParams.SHOP_ID, model.shopId)
                to(TrackingEventParams.BUSINESS_TYPE, model.businessTypeId)
                to(TrackingEventParams.SCREEN_TYPE, CART)
                to(TrackingEventParams.SCREEN_NAME, CART_SCREEN)
                to(TrackingEventParams.PRODUCT_SKU, model.productSKU)
                to(TrackingEventParams.ORIGIN, CART)
                to(TrackingEventParams.ORDER_CONTENT, model.orderContent)
                to(TrackingEventParams.SUBSTITUTION_OPTION, model.substitutionOption)
            }
        }.send()
    }

    /**
     * Mirrors the cart opened event, with product configuration values in place of the cart values
     * for screen type, screen name and origin.
     */
    internal fun trackProductOrderPreferenceOpened(model: MissingProductTrackingModel) {
        buildEvent(TrackingEventNames.ORDER_PREFERENCE_OPENED) {
            properties {
                to(TrackingEventParams.SHOP_ID, model.shopId)
                to(TrackingEventParams.BUSINESS_TYPE, model.businessTypeId)
                to(TrackingEventParams.SCREEN_TYPE, PRODUCT_CONFIGURATION)
                to(TrackingEventParams.SCREEN_NAME, PRODUCT_CONFIGURATION_SCREEN)
                to(TrackingEventParams.PRODUCT_SKU, model.productSKU)
                to(TrackingEventParams.ORIGIN, PRODUCT_CONFIGURATION)
                to(TrackingEventParams.ORDER_CONTENT, model.orderContent)
            }
        }.send()
    }

    /**
     * Adds the substitution option to the product opened properties, as the cart updated event
     * does.
     */
    internal fun trackProductOrderPreferenceUpdated(model: MissingProductTrackingModel) {
        buildEvent(TrackingEventNames.ORDER_PREFERENCE_UPDATED) {
            properties {
                to(TrackingEventParams.SHOP_ID, model.shopId)
                to(TrackingEventParams.BUSINESS_TYPE, model.businessTypeId)
                to(TrackingEventParams.SCREEN_TYPE, PRODUCT_CONFIGURATION)
                to(TrackingEventParams.SCREEN_NAME, PRODUCT_CONFIGURATION_SCREEN)
                to(TrackingEventParams.PRODUCT_SKU, model.productSKU)
                to(TrackingEventParams.ORIGIN, PRODUCT_CONFIGURATION)
                to(TrackingEventParams.ORDER_CONTENT, model.orderContent)
                to(TrackingEventParams.SUBSTITUTION_OPTION, model.substitutionOption)
            }
        }.send()
    }

    /**
     * Screen type and origin use the lowercase values, while screen names use the title-case
     * labels. Each constant is shared by two of the four events, so editing one changes both.
     */
    companion object {
        private const val CART = "cart"
        private const val CART_SCREEN = "Cart Screen"
        private const val PRODUCT_CONFIGURATION = "product_configuration"
        private const val PRODUCT_CONFIGURATION_SCREEN = "Product Screen"
    }
}
