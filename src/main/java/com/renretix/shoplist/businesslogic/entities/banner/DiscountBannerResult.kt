package com.renretix.shoplist.businesslogic.entities.banner

/**
 * The shop list's discount banner as the flag service configures it: shown only when [showBanner]
 * is set (the manager clears the whole result when a text is missing); the default is the hidden
 * banner.
 */
data class DiscountBannerResult(
    val bannerTitle: String? = null,
    val bannerText: String? = null,
    val showBanner: Boolean = false,
    /** The discount the banner announces, as the flag gives it (for example "20"). */
    val value: String? = null,
) {
    val show: Boolean get() = showBanner
    val title: String get() = bannerTitle.orEmpty()
    val message: String get() = bannerText.orEmpty()
    val discount: String get() = value.orEmpty()
}
