package com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent

import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle

/**
 * Data class for the PlusFixedBannerTag component.
 *
 * This configuration includes the text, category, border radius, and size of the tag.
 *
 * @property text The text to be displayed inside the tag.
 * @property category The category of the tag.
 * @property borderRadius The border radius of the tag.
 * @property size The size configuration of the tag.
 */
data class PlusFixedBannerTag(
    val text: String,
    val token: TagStyle.State,
    val radius: BorderRadiusTag,
    val size: TagSizes,
)
