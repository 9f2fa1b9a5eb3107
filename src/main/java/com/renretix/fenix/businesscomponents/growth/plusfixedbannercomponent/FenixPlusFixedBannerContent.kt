package com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent

/**
 * All four URLs are required. Description and tag may be omitted, and withEffect defaults to true.
 */
data class FenixPlusFixedBannerContent(
    val logoUrl: String,
    val backgroundURL: String,
    val characterUrl: String,
    val animationUrl: String,
    val title: TitleFenixPlusFixedBanner,
    val description: DescriptionFenixPlusFixedBanner? = null,
    val tag: TagFenixPlusFixedBanner? = null,
    val withEffect: Boolean = true
)
