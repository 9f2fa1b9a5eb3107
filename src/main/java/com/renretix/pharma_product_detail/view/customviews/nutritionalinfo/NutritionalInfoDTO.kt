package com.renretix.pharma_product_detail.view.customviews.nutritionalinfo

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.Spacing
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle

/**
 * Content of the "nutritional_info" (and "expandable_text") component: a row of pictures ([items],
 * their addresses) over a [button] that opens the full information, inset by [spacing].
 */
data class NutritionalInfoDTO(
    @SerializedName("items") val items: List<String> = emptyList(),
    @SerializedName("button") val button: NutritionalInfoButton = NutritionalInfoButton(),
    @SerializedName("spacing") val spacing: Spacing? = null,
) : ComponentContent

/** The component's button: its [text], Fenix [hierarchy] ("secondary", "tertiary" or primary) and [spacing]. */
data class NutritionalInfoButton(
    @SerializedName("text") val text: String? = null,
    @SerializedName("hierarchy") val hierarchy: String? = null,
    @SerializedName("spacing") val spacing: Spacing? = null,
) {
    /** The Fenix style of the button's hierarchy. */
    @androidx.compose.runtime.Composable
    fun style(): ButtonStyle = when (hierarchy) {
        "secondary" -> ButtonStyle.buttonSecondaryMediumDefault()
        "tertiary" -> ButtonStyle.buttonTertiaryMediumDefault()
        else -> ButtonStyle.buttonPrimaryMediumDefault()
    }
}
