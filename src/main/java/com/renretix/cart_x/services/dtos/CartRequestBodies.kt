package com.renretix.cart_x.services.dtos

import com.google.gson.annotations.SerializedName

/** A cross-selling product added to the cart. */
data class AddItemXSellingBodyRequest(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("quantity")
    val quantity: Float,
)

/** The new quantity of a cart item of the cart [cartId]. */
data class UpdateItemBodyRequest(
    @SerializedName("quantity")
    val quantity: Float,
    @SerializedName("cartId")
    val cartId: String,
)

/** The replacement option chosen for a cart item. */
data class SendReplacementOptionRequest(
    @SerializedName("optionId")
    val optionId: String,
    @SerializedName("replacementId")
    val replacementId: String? = null,
)

data class PreOrderDateTime(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("time")
    val time: String? = null,
)

/** The delivery time chosen for the cart. */
data class SendPreOrderOptionRequest(
    @SerializedName("preOrderDateTime")
    val preOrderDateTime: PreOrderDateTime,
)

/** A cart item's new notes. */
data class UpdateNotesRequestDTO(
    @SerializedName("notes")
    val notes: String,
)

/** The occasion (delivery or pick-up) chosen for the cart. */
data class SendUpdatedOccasionRequest(
    @SerializedName("occasion")
    val occasion: String,
)
