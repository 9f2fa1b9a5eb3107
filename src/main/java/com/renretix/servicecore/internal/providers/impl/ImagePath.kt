/*
 * Holds the path fragments that ImageUrlProviderImpl appends to the S3 or DH image roots. The S3
 * entries are plain folders ending in a slash, and the file name is appended to them directly.
 * Most DH entries are String.format templates whose %s slots take the file name, plus a country
 * code or width where present, and each of those templates ends in a query containing webp=1.
 */
package com.renretix.servicecore.internal.providers.impl

internal object ImagePath {

    /**
     * This value is interpolated into the DH templates below at compile time, so changing it
     * changes every one of them.
     */
    const val WEBP = "webp=1"

    // S3 PATH
    const val S3_PATH_PROFILE_HEADERS = "profile-headers/"
    const val S3_PATH_PAYMENTS_IMAGES = "payment-methods/"
    const val S3_PATH_HEADERS_BACKGROUNDS = "header-backgrounds/mobile/"
    const val S3_PATH_ONLINE_PAYMENTS_IMAGES_RESULTS = "payment-methods/online-payments/results/"
    const val S3_PATH_LARGE = "restaurants/"
    const val S3_PATH_MEDIUM = "restaurants/medium/"
    const val S3_PATH_SMALL = "restaurants/small/"

    // DH PATH
    const val DH_PATH_CUSTOM_PHOTOS = "products/%s?$WEBP&quality=90&width=200"
    /**
     * Takes the file name and then the width, in that order. For example, ("a.jpg", 300) gives
     * products/a.jpg?webp=1&quality=90&width=300.
     */
    const val DH_PATH_CUSTOM_PHOTOS_WITH_PARAMS = "products/%s?$WEBP&quality=90&width=%s"
    const val DH_PATH_GENERIC = "%s?$WEBP"
    const val DH_PATH_GENERIC_WIDTH = "%s?$WEBP&width=%s"
    const val DH_PATH_BANNER_PHOTOS = "ab-tests/shop-details/branded-shelves/%s?$WEBP"
    const val DH_PATH_OFFERS = "offers/%s?$WEBP&quality=90&width=200"
    const val DH_UPDATE = "messages/%s?$WEBP&quality=90"
    const val DH_PATH_HEADERS_PROFILE = "profile-headers/%s?$WEBP&quality=90&width=750"
    const val DH_PATH_COUPON_SHELVE = "coupon-shelve/%s?$WEBP&quality=90"
    const val DH_PATH_CUISINE_VIEW_V2 = "header-backgrounds/categories/%s.png?$WEBP"
    /**
     * The first slot is the country code and the second is the file name.
     */
    const val DH_PATH_MENU_SECTIONS = "menu-sections/%s/%s?$WEBP&quality=90&width=1000"
    /**
     * Folder only, with no %s slot and no query. The DH payment-method lookups append the file
     * name to it directly.
     */
    const val DH_PATH_PAYMENTS_METHODS = "payment-methods/"
    const val DH_HEADERS_BACKGROUNDS = "header-backgrounds/mobile/%s?$WEBP&quality=90&width=750"
    const val DH_HEADERS_BACKGROUNDS_SQUARE = "header-backgrounds/mobile/%s?$WEBP&quality=90&width=120&height=120"
    const val DH_HEADERS_PROFILE_SQUARE = "profile-headers/%s?$WEBP&quality=90&width=120&height=120"
    const val DH_FEATURED_PRODUCTS = "featured-products/%s?$WEBP&quality=90&width=%s"
    const val DH_FEATURED_PRODUCTS_BY_COUNTRY = "featured-products/%s/%s?$WEBP&quality=90&width=%s"

    const val DH_PATH_UPSELLING = "up-selling/%s?$WEBP&quality=80"

    // DH ONLINE PAYMENTS PATH
    const val DH_PATH_ONLINE_PAYMENTS_CHECKOUT = "payment-methods/online-payments/checkout/"
    const val DH_PATH_ONLINE_PAYMENTS_PROFILE = "payment-methods/online-payments/profile/"
    const val DH_NOCACHE_WEBPAY = "payment-methods/online-payments/checkout/pay-webpay-and.png&$WEBP"

    // common
    const val AND_WEBP = "&$WEBP"
}
