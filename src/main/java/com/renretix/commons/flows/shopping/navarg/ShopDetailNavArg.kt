/*
 * Holds the arguments for opening a shop detail screen. The private constructor means callers get
 * instances only through the nested Builder. Each with call sets one field on the Builder's single
 * mutable instance and returns the same Builder. build checks the identifying fields, then returns
 * a copy.
 */
package com.renretix.commons.flows.shopping.navarg

import com.renretix.commons.flows.shopping.exception.ParamNavigationRequired
import com.renretix.models.extensions.empty

data class ShopDetailNavArg private constructor(
    var shopId: Long = -1L,
    var businessType: String = String.empty(),
    var isReorder: Boolean = false,
    var isPickUp: Boolean = false,
    var origin: String = String.empty(),
    var categoryId: Long? = null,
    var searchValue: String? = null,
    var channelName: String? = null,
    var productId: Long? = null,
    var fromChannel: Boolean = false,
    var bannerId: String? = null,
    var campaignsJson: String? = null
) {
    class Builder {
        /**
         * The with calls mutate this one instance until build copies it.
         */
        private val item = ShopDetailNavArg()

        fun withShopId(value: Long) = apply { item.shopId = value }

        fun withBusinessType(value: String) = apply { item.businessType = value }
        fun withReorder(value: Boolean) = apply { item.isReorder = value }
        fun withPickUp(value: Boolean) = apply { item.isPickUp = value }
        fun withOrigin(value: String) = apply { item.origin = value }
        fun withCategoryId(value: Long?) = apply { item.categoryId = value }
        fun withSearchValue(value: String?) = apply { item.searchValue = value }
        fun withChannelName(value: String?) = apply { item.channelName = value }
        fun withProductId(value: Long?) = apply { item.productId = value }
        fun withFromChannel(value: Boolean) = apply { item.fromChannel = value }
        fun withBannerId(value: String?) = apply { item.bannerId = value }
        fun withCampaignsJson(value: String?) = apply { item.campaignsJson = value }


        @Throws(ParamNavigationRequired::class)
        fun build(): ShopDetailNavArg {
            // It throws only when both are unset: shopId 5 with an unset businessType still
            // passes, and so does shopId -1 with businessType "RESTAURANT".
            if (item.shopId == -1L && item.businessType.isEmpty()) {
                throw ParamNavigationRequired("shopId and businessType required")
            }
            // Returning a copy keeps later with calls on this Builder from changing an instance
            // that was already built.
            return item.copy()
        }
    }
}
