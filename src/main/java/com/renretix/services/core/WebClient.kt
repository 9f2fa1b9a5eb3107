/*
 * Gathers fixed base URLs for the web service versions, the gateway, terms pages and several image
 * locations as compile-time constants in one deprecated holder. Callers build full addresses
 * either by appending a relative path or file name to a prefix that ends in a slash, or by
 * formatting a template whose %1$s placeholder takes a name. No state or call order is involved;
 * each value is inlined at every use site.
 */
package com.renretix.services.core

import kotlin.DeprecationLevel

@Deprecated(message = "use AppProperties", level = DeprecationLevel.WARNING)
class WebClient {
    companion object {
        /**
         * These base URLs end in a slash, so relative endpoint paths such as
         * "countries/3/streetTypes" are resolved beneath the version segment rather than replacing
         * it.
         */
        const val WS1 = "https://api.delivery-app.example/mobile/v1/"
        const val WS2 = "https://api.delivery-app.example/mobile/v2/"
        const val WS3 = "https://api.delivery-app.example/mobile/v3/"
        const val WS5 = "https://api.delivery-app.example/mobile/v5/"
        const val WSGATEWAY = "https://gateway.delivery-app.example/v1/"
        const val WSTERMS_POLICY = "https://live.static-assets.example/terms/"
        const val AMAZON_IMAGES = "https://img.static-assets.example/"

        @Deprecated(
            message = "use ImageUrlProvider from service module",
            level = DeprecationLevel.WARNING,
        )
        /**
         * The %1\$s placeholder takes the image name as the first format argument, for example
         * String.format(URL_TALTEDEX_GENERIC, "logo.png").
         */
        const val URL_TALTEDEX_GENERIC = "https://images.image-cdn.example/image/app/%1\$s?webp=1"

        @Deprecated(
            message = "use ImageUrlProvider from service module",
            level = DeprecationLevel.WARNING,
        )
        /**
         * Used as a plain prefix: URL_IMAGE_PATH_SMALL + "logo.png" gives
         * ".../restaurants/small/logo.png"; the caller must not add a leading slash to the name.
         */
        const val URL_IMAGE_PATH_SMALL = "https://img.static-assets.example/restaurants/small/"

        @Deprecated(
            message = "use ImageUrlProvider from service module",
            level = DeprecationLevel.WARNING,
        )
        const val URL_IMAGE_PATH_MEDIUM = "https://img.static-assets.example/restaurants/medium/"

        @Deprecated(
            message = "use ImageUrlProvider from service module",
            level = DeprecationLevel.WARNING,
        )
        /**
         * Unlike the small and medium prefixes, this one has no size segment, so names are
         * appended directly under /restaurants/.
         */
        const val URL_IMAGE_PATH_LARGE = "https://img.static-assets.example/restaurants/"

        @Deprecated(
            message = "use ImageUrlProvider from service module",
            level = DeprecationLevel.WARNING,
        )
        const val URL_PAYMENTS_IMAGES = "https://img.static-assets.example/payment-methods/"

        @Deprecated(
            message = "use ImageUrlProvider from service module",
            level = DeprecationLevel.WARNING,
        )
        /**
         * Ends in a slash, so the payment method file name is appended directly after it.
         */
        const val URL_PAYMENTS_IMAGES_TALTEDEX =
            "https://images.image-cdn.example/image/app/payment-methods/"

        @Deprecated(
            message = "use ImageUrlProvider from service module",
            level = DeprecationLevel.WARNING,
        )
        const val URL_PAYMENTS_IMAGES_CHECKOUT_TALTEDEX =
            "https://images.image-cdn.example/image/app/payment-methods/online-payments/checkout/"

        @Deprecated(
            message = "use ImageUrlProvider from service module",
            level = DeprecationLevel.WARNING,
        )
        /**
         * The placeholder sits before the query string, so String.format(URL_TALTEDEX_UPSELLING,
         * "promo.png") yields ".../up-selling/promo.png?quality=80&webp=1"; the \$ escape keeps
         * Kotlin from reading $s as a string template.
         */
        const val URL_TALTEDEX_UPSELLING =
            "https://images.image-cdn.example/image/app/up-selling/%1\$s?quality=80&webp=1"
    }
}
