package com.renretix.qc_inshop_shared_components.footer.domain.model

/** The cart footer of a shop screen: the cart's header and, when the shop gives one, its free-delivery note. */
data class FooterState(
    val cartHeaderModel: CartHeaderModel,
    val deliveryFeeMessageState: DeliveryFeeMessageState?,
)

/** The cart as the footer shows it: its products' count, its subtotal (as shown) and the cart's link. */
data class CartHeaderModel(
    val totalQuantity: Int?,
    val subTotal: String,
    val businessDeepLink: String,
)

/** How far the cart is from free delivery (0..1) and the note saying so. */
data class DeliveryFeeMessageState(
    val progress: Float?,
    val label: String?,
)
