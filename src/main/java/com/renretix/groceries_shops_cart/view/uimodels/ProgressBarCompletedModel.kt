/*
 * Carries six optional string attributes of a completed progress bar, built up step by step
 * through a fluent builder. Each with-method stores one value and returns the same builder through
 * apply, so calls can be chained in any order. Build then passes the current values into a new
 * model. Any value that is never set stays null.
 */
package com.renretix.groceries_shops_cart.view.uimodels

import java.util.Locale

class ProgressBarCompletedModel(
    val shopId: String? = null,
    val businessType: String? = null,
    val notifications: String? = null,
    val screenType: String? = null,
    val screenName: String? = null,
    val progressBarName: String? = null
) {

    class Builder {

        private var shopId: String? = null
        private var businessType: String? = null
        private var notifications: String? = null
        private var screenType: String? = null
        private var screenName: String? = null
        private var progressBarName: String? = null

        fun build(): ProgressBarCompletedModel {
            return ProgressBarCompletedModel(shopId, businessType, notifications, screenType, screenName, progressBarName)
        }

        fun withShopId(shopId: String?) = apply { this.shopId = shopId }
        fun withBusinessType(businessType: String?) = apply {
            // Lowercased with the default locale, so the stored text can differ between locales; a
            // null input stays null.
            this.businessType = businessType?.lowercase(Locale.getDefault())
        }

        fun withNotifications(notifications: String?) = apply { this.notifications = notifications }
        fun withScreenType(screenType: String?) = apply { this.screenType = screenType }
        fun withScreenName(screenName: String?) = apply { this.screenName = screenName }
        fun withProgressBarName(progressBarName: String?) = apply { this.progressBarName = progressBarName }
    }
}
