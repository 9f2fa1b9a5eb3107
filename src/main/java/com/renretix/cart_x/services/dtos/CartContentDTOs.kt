package com.renretix.cart_x.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.cart_x.domain.entities.AgeValidation
import com.renretix.cart_x.domain.entities.AgeValidationType
import com.renretix.cart_x.domain.entities.CartContext
import com.renretix.cart_x.domain.entities.CartItemStatus
import com.renretix.cart_x.domain.entities.OperationResult
import com.renretix.cart_x.domain.entities.TrackingEvent

/** The cart the tree was built from: its id, its shop and its items' status. */
data class CartContextDTO(
    @SerializedName("cartId")
    val cartId: String? = null,
    @SerializedName("vendorId")
    val vendorId: Long? = null,
    @SerializedName("items")
    val items: List<CartItemStatusDTO>? = null,
) {
    fun toDomain() = CartContext(cartId = cartId, vendorId = vendorId, items = items?.map { it.toDomain() })
}

data class CartItemStatusDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("tracking")
    val trackingInfo: Map<String, Any>? = null,
) {
    fun toDomain() = CartItemStatus(id = id, status = status, trackingInfo = trackingInfo)
}

/** Whether the checkout needs the buyer's age checked, and how ("RELIABLE" or "DOCUMENT_ID"). */
data class AgeValidationDTO(
    @SerializedName("isRequired")
    val isRequired: Boolean? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("documentValidationDeeplink")
    val documentValidationDeeplink: String? = null,
) {
    fun toDomain() = AgeValidation(
        isRequired = isRequired,
        type = AgeValidationType.values().firstOrNull { it.name == type },
        documentValidationDeeplink = documentValidationDeeplink,
    )
}

data class OperationResultDTO(
    @SerializedName("success")
    val success: Boolean = true,
    @SerializedName("message")
    val message: String? = null,
) {
    fun toDomain() = OperationResult(success = success, message = message)
}

/** A tracking event of the cart's content: sent under [id] when [trigger] happens. */
data class DataTrackingEventResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("trigger")
    val trigger: String,
    @SerializedName("properties")
    val properties: Map<String, Any>? = null,
) {
    fun toTrackingEvent() = TrackingEvent(id = id, trigger = trigger, properties = properties)
}
