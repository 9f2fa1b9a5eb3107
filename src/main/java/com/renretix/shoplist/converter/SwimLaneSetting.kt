/*
 * Holds everything needed to configure swim lanes in one value: the lanes, country, vertical,
 * currency symbol, channels, and a set of layout and feature flags.
 */
package com.renretix.shoplist.converter

import com.renretix.home.network.Vertical
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.shop.Swimlane

@Deprecated("move to home module")
data class SwimLaneSetting(
    val swimLanes: List<Swimlane>,
    val countryCode: String,
    val vertical: Vertical?,
    val currencySymbol: String,
    val channels: List<Channel>,
    val hasNotCategorySelected: Boolean,
    val swimLanesWhitelabel: Boolean,
    val featuredProductsWhitelabel: Boolean,
    val featureProductNewLayout: Boolean,
    val fwfLastPartners: Boolean,
    val showCategorizedLayout: Boolean,
    val fwfShowLastOrderedPartners: Boolean,
    val fwfLocalHeroPartners: Boolean,
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it, and a copied instance starts at false.
     */
    var featureProductNewVertical: Boolean = false
}
