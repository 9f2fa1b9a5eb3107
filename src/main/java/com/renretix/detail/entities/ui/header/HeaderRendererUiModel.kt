/*
 * Carries a shop plus the flags and display values that configure a header, assembled through the
 * nested builder. Every flag starts false, and the currency symbol and max quantity start from
 * String.empty() values until a with call replaces them. The builder creates its model up front,
 * and each with call writes straight into that instance and returns the builder for chaining.
 */
package com.renretix.detail.entities.ui.header

import com.renretix.detail.entities.ui.header.groceries.MaxShopQuantity
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop

class HeaderRendererUiModel(val shop: Shop) {
    var enableNewHeader: Boolean = false
    var showTabs: Boolean = false
    var showSectionTabAsDefault: Boolean = false
    var isRestaurantDeeplink: Boolean = false
    var enableSearchRestaurant: Boolean = false
    var enableSecondLayer: Boolean = false
    var currencySymbol: String = String.empty()
    var hasPlus: Boolean = false
    var isShippingFee: Boolean = false
    var maxShopQuantity: MaxShopQuantity = MaxShopQuantity(String.empty(), String.empty())
    var favoriteIconEnabled: Boolean = false

    /**
     * build() returns the same instance every time, so with calls made after build() still change
     * a model already returned.
     */
    class Builder(val shop: Shop) {
        /**
         * Created once from the builder's shop; being a public var, callers can also swap it out.
         */
        var item: HeaderRendererUiModel = HeaderRendererUiModel(shop)

        fun build(): HeaderRendererUiModel = item

        fun withEnableNewHeader(value: Boolean) = apply { this.item.enableNewHeader = value }

        fun withEnableFavoriteIcon(value: Boolean) = apply { this.item.favoriteIconEnabled = value }

        fun withEnableSecondLayer(value: Boolean) = apply { this.item.enableSecondLayer = value }

        fun withShowTabs(value: Boolean) = apply { this.item.showTabs = value }

        fun withSectionTabAsDefault(value: Boolean) = apply { this.item.showSectionTabAsDefault = value }

        fun withIsRestaurantDeeplink(value: Boolean) = apply { this.item.isRestaurantDeeplink = value }

        fun withCurrencySymbol(value: String) = apply { this.item.currencySymbol = value }

        fun withEnableSearchRestaurant(value: Boolean) = apply { this.item.enableSearchRestaurant = value }

        fun withHasPlus(value: Boolean) = apply { this.item.hasPlus = value }

        fun withIsShippingFee(value: Boolean) = apply { this.item.isShippingFee = value }

        fun withMaxShopQuantity(value: MaxShopQuantity) = apply { this.item.maxShopQuantity = value }
    }
}
