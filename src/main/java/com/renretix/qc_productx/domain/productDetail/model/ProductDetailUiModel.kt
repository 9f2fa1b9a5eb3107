package com.renretix.qc_productx.domain.productDetail.model

/**
 * The product page's request: the shop, the product's SKU, the cart it is shown for, the page's view type, whether
 * the user's age is validated and the link's query string.
 */
data class ProductDetailUiModel(
    val vendorId: Long,
    val productId: String,
    val cartId: String,
    val viewType: String?,
    val hasValidatedAge: Boolean,
    val queryParams: String,
)
