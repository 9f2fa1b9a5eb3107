package com.renretix.product_replacement.view.customviews.expandablecontent

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/** A missing product's section: its [header], the [body] texts of its states and its [footer] controls. */
data class ExpandableContentDTO(
    @SerializedName("header") val header: ExpandableHeaderDTO,
    @SerializedName("body") val body: ExpandableBodyDTO,
    @SerializedName("footer") val footer: ExpandableFooterDTO,
) : ComponentContent

/** The missing product and the tags of its section's states. */
data class ExpandableHeaderDTO(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("pendingTag") val pendingTag: String,
    @SerializedName("replacedTag") val replacedTag: String,
)

/** What the section says once a product is chosen ([replacedText]) or the refund taken ([skippedText]). */
data class ExpandableBodyDTO(
    @SerializedName("replacedText") val replacedText: String,
    @SerializedName("skippedText") val skippedText: String,
)

/** The refund checkbox's text and the button that changes the choice. */
data class ExpandableFooterDTO(
    @SerializedName("checkboxText") val checkboxText: String,
    @SerializedName("buttonText") val buttonText: String,
)
