/*
 * Holds optional text fields describing a shown toast, all null by default, built either directly
 * or by chaining the nested Builder's setters before build.
 */
package com.renretix.detail.entities.tracking

data class ToastShownTrackingModel(
    val toastType: String? = null,
    val screenName: String? = null,
    val screenType: String? = null,
    val shopId: String? = null,
    val businessType: String? = null
) {
    /**
     * Each setter returns this Builder via apply, so calls chain; fields never set stay null.
     */
    class Builder {
        private var toastType: String? = null
        private var screenName: String? = null
        private var screenType: String? = null
        private var shopId: String? = null
        private var businessType: String? = null

        fun withToastType(toastType: String?) = apply { this.toastType = toastType }
        fun withScreenName(screenName: String?) = apply { this.screenName = screenName }
        fun withScreenType(screenType: String?) = apply { this.screenType = screenType }
        fun withShopId(shopId: String?) = apply { this.shopId = shopId }
        fun withBusinessType(businessType: String?) = apply { this.businessType = businessType }
        /**
         * Passes fields positionally, so their order must match the constructor's.
         */
        fun build() = ToastShownTrackingModel(toastType, screenName, screenType, shopId, businessType)
    }
}
