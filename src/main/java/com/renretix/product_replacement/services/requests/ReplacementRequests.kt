package com.renretix.product_replacement.services.requests

import com.google.gson.annotations.SerializedName

/**
 * The replacement the user confirms: each section (a missing product, by its id) with the items chosen for it (none:
 * the user takes the refund), and the parameters the confirm button's event carries.
 */
data class ReplacementRequest(
    @SerializedName("sections")
    val sections: List<SectionPayload>,
    @SerializedName("params")
    val params: Map<String, Any>?,
)

/** A section of the replacement: the missing product [sectionType] and the [items] chosen for it. */
data class SectionPayload(
    @SerializedName("sectionType")
    val sectionType: String,
    @SerializedName("items")
    val items: List<SectionItem>,
)

/** A replacement product [id] and its quantity [value]. */
data class SectionItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: Int,
)

/** A product card's new quantity: the [payload] its stepper's event carries and the product's [details]. */
data class UpdatedQuantityRequest(
    @SerializedName("payload")
    val payload: Map<*, *>?,
    @SerializedName("details")
    val details: ReplacementDetailsRequest,
)

/** The product [id] (the link of its quantity update) and its [quantity]. */
data class ReplacementDetailsRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("quantity")
    val quantity: Float,
)
