/*
 * Configures a fixed banner through string keys for its background, character image and animation,
 * plus a required title; description and tag default to null, withEffect to true.
 */
package com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent

data class PlusFixedBannerConfig(
    val keySource: String,
    val backgroundImageKeySource: String,
    val characterImageKeySource: String,
    val animationKeySource: String,
    val title: PlusFixedBannerTitle,
    val description: PlusFixedBannerDescription? = null,
    val tag: PlusFixedBannerTag? = null,
    val withEffect: Boolean = true
)
