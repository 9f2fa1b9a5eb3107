package com.renretix.qc_inshop_shared_components.cart.domain.tracking

/** The cart's tracking properties (the cart clicked on a shop screen). */
class CartTrackingMapper {
    fun mapToProperties(
        totalQuantity: Int,
        summaryPrice: Double,
        cartGuid: String,
        shopId: Long,
        businessType: String?,
    ): Map<String, Any?> = mapOf(
        "cartQuantity" to totalQuantity,
        "cartValue" to summaryPrice,
        "cartId" to cartGuid,
        "shopId" to shopId,
        "businessType" to businessType,
    )
}
