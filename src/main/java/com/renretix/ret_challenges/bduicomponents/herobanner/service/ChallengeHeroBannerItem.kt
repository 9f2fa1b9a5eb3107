package com.renretix.ret_challenges.bduicomponents.herobanner.service

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * A hero banner: the image at [imageUrl], full width.
 */
interface ChallengeHeroBannerItemContent {
    val imageUrl: String?
}

/**
 * Content of the "challenge_hero_banner" component.
 */
data class ChallengeHeroBannerItem(
    @SerializedName("image_url") override val imageUrl: String? = null,
) : ComponentContent, ChallengeHeroBannerItemContent
