/*
 * Builds the darkstore.shown event: each with call puts one string under a ShopListEventParam key
 * in the builder's staging event, and build returns a new event that takes that map. copyFrom
 * assigns the map rather than copying it, so the built event and the builder share one map. Later
 * with calls on the same builder therefore also change events it has already built. Setting the
 * same key twice keeps the last value.
 */
package com.renretix.home.tracking.events

import com.renretix.home.tracking.attribute.ShopListEventNames
import com.renretix.home.tracking.attribute.ShopListEventParam

class DarkStoreShownEvent(properties: MutableMap<String, Any> = mutableMapOf()) :
    BaseEvent(ShopListEventNames.DARKSTORE_SHOWN, properties) {

        class Builder {

            private val item = DarkStoreShownEvent()

            private fun add(param: ShopListEventParam, value: Any) {
                item.addProperty(param, value)
            }

            fun withOrigin(origin: String) = apply {
                add(ShopListEventParam.ORIGIN, origin)
            }

            fun withShopId(shopId: String) = apply {
                add(ShopListEventParam.SHOP_ID, shopId)
            }

            fun withAction(action: String) = apply {
                add(ShopListEventParam.ACTION, action)
            }

            fun withCategoryName(categoryName: String) = apply {
                add(ShopListEventParam.CATEGORY_NAME, categoryName)
            }

            fun withShopName(shopName: String) = apply {
                add(ShopListEventParam.SHOP_NAME, shopName)
            }

            /**
             * Writes under BUSINESS_TYPE (key businessType), not SHOP_LIST_BUSINESS_TYPE.
             */
            fun withShopListBusinessType(businessType: String) = apply {
                add(ShopListEventParam.BUSINESS_TYPE, businessType)
            }

            fun withShopStatus(shopStatus: String) = apply {
                add(ShopListEventParam.SHOP_STATUS, shopStatus)
            }

            fun withDeliveryProvider(deliveryProvider: String) = apply {
                add(ShopListEventParam.DELIVERY_PROVIDER, deliveryProvider)
            }

            fun withShopDeliveryTime(deliveryTime: String) = apply {
                add(ShopListEventParam.SHOP_DELIVERY_TIME, deliveryTime)
            }

            fun withShopMainCuisine(mainCuisine: String) = apply {
                add(ShopListEventParam.SHOP_MAIN_CUISINE, mainCuisine)
            }

            /**
             * The new event's default empty map is replaced by the builder's map.
             */
            fun build(): DarkStoreShownEvent =
                DarkStoreShownEvent().apply { copyFrom(item) }
        }
    }
