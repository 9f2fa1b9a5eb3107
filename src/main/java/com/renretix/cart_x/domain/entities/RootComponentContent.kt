package com.renretix.cart_x.domain.entities

/**
 * The cart root's own content: the navigation bar's [header], the checkout [footer], the cart's
 * [context], the [ageValidation] the checkout needs and the [operationResult] of the last change.
 */
data class RootComponentContent(
    val header: HeaderModel,
    val footer: FooterModel,
    val context: CartContext? = null,
    val ageValidation: AgeValidation? = null,
    val operationResult: OperationResult? = null,
)

data class HeaderModel(
    val title: String,
    val subTitle: String? = null,
)

/**
 * The checkout footer: the button's [ctaText], whether it is enabled and the link it opens
 * ([ctaDeeplink]), the texts beside it and whether the shop's minimum is reached.
 */
data class FooterModel(
    val ctaText: String,
    val ctaEnabled: Boolean,
    val movReached: Boolean? = null,
    val leftText: String,
    val rightText: String,
    val ctaDeeplink: String,
    val plusBanner: String? = null,
    val trackingEvents: List<TrackingEvent>? = null,
)

/** The cart the tree was built from and its items' status. */
data class CartContext(
    val cartId: String? = null,
    val vendorId: Long? = null,
    val items: List<CartItemStatus>? = null,
)

/** One cart item's [status] ("updated" when the server changed it) and its tracking info. */
data class CartItemStatus(
    val id: String,
    val status: String? = null,
    val trackingInfo: Map<String, Any>? = null,
)

data class AgeValidation(
    val isRequired: Boolean? = null,
    val type: AgeValidationType? = null,
    val documentValidationDeeplink: String? = null,
)

enum class AgeValidationType {
    RELIABLE,
    DOCUMENT_ID,
}

/** The outcome of the last cart change as the server reports it. */
data class OperationResult(
    val success: Boolean,
    val message: String? = null,
)
