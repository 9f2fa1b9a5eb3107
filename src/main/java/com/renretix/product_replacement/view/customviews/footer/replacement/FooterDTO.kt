package com.renretix.product_replacement.view.customviews.footer.replacement

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * The replacement's footer: how many sections there are ([remainingSections]), the word between the answered and
 * total count ([remainingSectionNexo], "of"), the line under it and the confirm button's text.
 */
data class FooterDTO(
    @SerializedName("remainingSections") val remainingSections: Int,
    @SerializedName("remainingSectionNexo") val remainingSectionNexo: String,
    @SerializedName("remainingSectionSubtitle") val remainingSectionSubtitle: String,
    @SerializedName("buttonText") val buttonText: String,
) : ComponentContent
