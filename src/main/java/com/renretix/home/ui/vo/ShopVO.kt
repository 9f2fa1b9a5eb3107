/*
 * Turns Shop data into a view object in steps. Builder fills a private working ShopVO from a Shop
 * and from setters, and build copies that into a fresh instance through copyFrom. The constructor
 * is private, so code outside ShopVO can only get one through Builder. Each build returns a
 * separate object, so later Builder calls do not change objects already built. The ImageResource
 * reference is shared rather than copied.
 */
package com.renretix.home.ui.vo

import com.renretix.baseui.models.ImageResource
import com.renretix.models.models.shopping.Shop

/**
 * View Object with a view data formatted for the Shop.
 */

class ShopVO private constructor() : IBuilder<ShopVO> {
    /**
     * Any field that the Builder never sets keeps its default here: zero, an empty string, false
     * or null.
     */
    var id: Long = 0
    var name: String = ""
    var image: ImageResource? = null
    var isFavorite: Boolean = false
    var deliveryTime: String = ""
    var shippingAmount: Double = 0.0
    var currency: String = ""
    var isPercentage: Boolean = false
    var willOpenLater: Boolean = false
    var isClosedForDemand: Boolean = false
    var nextHour: String = ""
    var isNew: Boolean = false
    var isLogged: Boolean = false
    var isOpen: Boolean = false

    /**
     * Copies all fourteen fields. A field left out of this method would be dropped by build.
     */
    override fun copyFrom(item: ShopVO) {
        id = item.id
        name = item.name
        image = item.image
        isFavorite = item.isFavorite
        deliveryTime = item.deliveryTime
        shippingAmount = item.shippingAmount
        currency = item.currency
        isPercentage = item.isPercentage
        willOpenLater = item.willOpenLater
        isClosedForDemand = item.isClosedForDemand
        nextHour = item.nextHour
        isNew = item.isNew
        isLogged = item.isLogged
        isOpen = item.isOpen
    }

    class Builder {
        /**
         * The same working item is reused for every build, so values set for one shop carry over
         * to the next build unless they are overwritten.
         */
        private val item = ShopVO()

        fun build(): ShopVO {
            val vo = ShopVO()
            vo.copyFrom(item)
            return vo
        }

        /**
         * Sets only Shop-derived fields. Image, currency and isLogged come only from their own
         * setters, so these calls can run in any order.
         */
        fun copyFromShop(shop: Shop): Builder {
            item.id = shop.id
            item.name = shop.name
            item.deliveryTime = shop.deliveryTime
            item.shippingAmount = shop.shippingAmount
            item.isPercentage = shop.isRestaurantShippingAmountIsPerecentage
            item.isOpen = shop.isOpen
            item.willOpenLater = shop.willOpenLater()
            item.nextHour = shop.nextHour
            item.isClosedForDemand = shop.isClosedForDemand
            item.isNew = shop.isNew
            item.isFavorite = shop.isFavorite
            return this
        }

        fun isLogged(logged: Boolean): Builder {
            item.isLogged = logged
            return this
        }

        fun setCurrency(currency: String): Builder {
            item.currency = currency
            return this
        }

        fun setImageResource(imageResource: ImageResource): Builder {
            item.image = imageResource
            return this
        }

        /**
         * Wraps the three values in a new ImageResource and replaces any image set before.
         */
        fun setImageResource(url: String, placeholder: Int, error: Int): Builder {
            item.image = ImageResource(url, placeholder, error)
            return this
        }

    }
}
