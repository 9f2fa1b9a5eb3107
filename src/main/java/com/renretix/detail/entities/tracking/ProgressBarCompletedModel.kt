/*
 * Carries the values of one progress-bar-completed tracking event as six nullable strings,
 * assembled through a chained Builder whose setters store values as given, except businessType,
 * which is lowercased.
 */
package com.renretix.detail.entities.tracking

import java.util.Locale

/**
 * This is a plain class rather than a data class, so instances compare by identity and have no
 * generated copy, equals or field-listing toString.
 */
class ProgressBarCompletedModel(
    val shopId: String? = null,
    val businessType: String? = null,
    val notifications: String? = null,
    val screenType: String? = null,
    val screenName: String? = null,
    val progressBarName: String? = null,
) {
    class Builder {
        private var shopId: String? = null
        private var businessType: String? = null
        private var notifications: String? = null
        private var screenType: String? = null
        private var screenName: String? = null
        private var progressBarName: String? = null

        fun withShopId(shopId: String?) = apply { this.shopId = shopId }
        /**
         * Lowercases with the default locale, so results can differ by device locale; null passes
         * through as null.
         */
        fun withBusinessType(businessType: String?) = apply { this.businessType = businessType?.lowercase(Locale.getDefault()) }
        fun withNotifications(notifications: String?) = apply { this.notifications = notifications }
        fun withScreenType(screenType: String?) = apply { this.screenType = screenType }
        fun withScreenName(screenName: String?) = apply { this.screenName = screenName }
        fun withProgressBarName(progressBarName: String?) = apply { this.progressBarName = progressBarName }

        /**
         * Unset fields arrive as null, and because the builder keeps its state, repeated calls
         * give separate objects with the same contents.
         */
        fun build(): ProgressBarCompletedModel {
            return ProgressBarCompletedModel(
                shopId = shopId,
                businessType = businessType,
                notifications = notifications,
                screenType = screenType,
                screenName = screenName,
                progressBarName = progressBarName,
            )
        }
    }
}
