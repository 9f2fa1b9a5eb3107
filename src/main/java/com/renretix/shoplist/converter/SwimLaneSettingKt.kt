/*
 * Builds a SwimLaneSetting from a ShopListDataEntity. Lanes, vertical, channels and layout flags
 * come from the entity, while country, currency and whitelabel values come from the caller. Java
 * code sees this as a static method on SwimLaneSettingKt.
 */
@file:JvmName("SwimLaneSettingKt")

package com.renretix.shoplist.converter

/**
 * The last three flags default to false when callers leave them out.
 */
@Deprecated("move to home module")
fun ShopListDataEntity.asSwimLaneSetting(
    countryCode: String,
    currencySymbol: String,
    swimLanesWhitelabel: Boolean,
    featuredProductsWhitelabel: Boolean,
    hasNotCategorySelected: Boolean = false,
    fwfShowLastOrderedPartners: Boolean = false,
    fwfLocalHeroPartners: Boolean = false,
): SwimLaneSetting {
    return SwimLaneSetting(
        swimLanes = swimLanes,
        countryCode = countryCode,
        vertical = vertical,
        currencySymbol = currencySymbol,
        channels = channels,
        hasNotCategorySelected = hasNotCategorySelected,
        swimLanesWhitelabel = swimLanesWhitelabel,
        featuredProductsWhitelabel = featuredProductsWhitelabel,
        fwfLastPartners = fwfLastPartner,
        featureProductNewLayout = featureProductNewLayout,
        showCategorizedLayout = showCategorizedLayout,
        fwfShowLastOrderedPartners = fwfShowLastOrderedPartners,
        fwfLocalHeroPartners = fwfLocalHeroPartners,
    ).apply {
        // This value is set after construction because the constructor cannot take it, and it is
        // not carried over if the result is later copied.
        featureProductNewVertical = enableFeatureProductNewVertical
    }
}
