/*
 * Branded banner feature flags, each holding the key string passed to lookups.
 */
package com.renretix.ncr_banners.services.fwf

enum class BrandedBannersFeatures(val flag: String) {
    BRANDED_BANNERS_PCM("and-shopdetails-brandedbanners-pcm"),
    GROCERIES_ONE_CLICK_TO_ADD("and-groceries-oneclicktoadd"),
}
