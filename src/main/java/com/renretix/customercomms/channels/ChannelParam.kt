/*
 * Gathers request parameter keys as compile-time string constants, so every caller spells each key
 * the same way. Const values are inlined where they are used, so code that reads a changed key
 * must be rebuilt to see the new value.
 */
package com.renretix.customercomms.channels

object ChannelParam {
    const val CHANNELS = "channels"
    const val AREA = "area"
    const val POINT = "point"
    const val COUNTRY = "country"
    const val BUSINESS_TYPE = "businessType"
    const val PAYMENT_METHODS = "paymentMethods"
    const val ONLY_NEW = "onlyNew"
    const val WITH_FREE_SHIPPING = "withFreeShipping"
    const val ONLY_FAVORITES = "onlyFavorites"
    const val WITH_STAMPS = "withStamps"
    const val WITH_DISCOUNT = "withDiscount"
    const val MIN_RATING = "minRating"
    const val OFFSET = "offset"
    const val MAX = "max"
    const val WITH_FILTERS = "withFilters"
    const val GA_CLIENT_ID = "gaClientId"
    const val GA_TRACKING_ID = "gaTrackingId"
    const val INCLUDE_PAYMENT_METHODS = "includePaymentMethods"
}
