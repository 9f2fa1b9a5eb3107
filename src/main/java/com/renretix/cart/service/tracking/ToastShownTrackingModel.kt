/*
 * Carries the fields of a toast_shown event; every field is nullable and defaults to null. The
 * nested Builder collects values through chained with* setters, each of which stores its argument
 * and returns the same Builder. Calling build() copies the current values into a new model, and
 * any field never set stays null.
 */
package com.renretix.cart.service.tracking

data class ToastShownTrackingModel(
    val toastType: String? = null,
    val screenName: String? = null,
    val screenType: String? = null,
    val shopId: String? = null,
    val businessType: String? = null,
) {
    class Builder {
        private var toastType: String? = null
        private var screenName: String? = null
        private var screenType: String? = null
        private var shopId: String? = null
        private var businessType: String? = null

        fun withToastType(toastType: String?): Builder {
            this.toastType = toastType
            return this
        }

        fun withScreenName(screenName: String?): Builder {
            this.screenName = screenName
            return this
        }

        fun withScreenType(screenType: String?): Builder {
            this.screenType = screenType
            return this
        }

        fun withShopId(shopId: String?): Builder {
            this.shopId = shopId
            return this
        }

        fun withBusinessType(businessType: String?): Builder {
            this.businessType = businessType
            return this
        }

        /**
         * Can be called more than once; each call returns a separate model built from the values
         * set so far.
         */
        fun build(): ToastShownTrackingModel = ToastShownTrackingModel(
            toastType = toastType,
            screenName = screenName,
            screenType = screenType,
            shopId = shopId,
            businessType = businessType,
        )
    }
}
