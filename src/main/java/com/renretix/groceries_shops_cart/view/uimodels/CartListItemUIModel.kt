/*
 * Holds the display data for one cart line and works out its quantity cap. The cap comes from the
 * stock count only when real stock is enabled and that count is below maxQuantity; otherwise
 * maxQuantity, which defaults to 99, is the cap.
 */
package com.renretix.groceries_shops_cart.view.uimodels

data class CartListItemUIModel(
    val price: Double,
    val oldPrice: Double,
    var needValidation: Boolean,
    val productName: String,
    val imageUrl: String?,
    val quantity: Int = 0,
    val maxQuantity: Int = DEFAULT_MAX_QUANTITY,
    val guid: String,
    val productId: Long = 0L,
    val appliesDiscount: Boolean = false,
    val realStockEnabled: Boolean = false,
    val productConfigurationPXEnabled: Boolean = false,
    val stock: Int? = null,
    val stockMessage: String? = null
) {

    companion object {
        const val DEFAULT_MAX_QUANTITY = 99
    }
}

// Limited by real stock when it is enabled and lower than the product maximum
fun CartListItemUIModel.getMaxForItem() = if (this.realStockEnabled && this.stock != null && this.stock < this.maxQuantity) {
    // Example: with stock 5 and maxQuantity 99 this gives ProductStock(5), while a null stock or a
    // stock of 120 gives ProductMax(99).
    MaxQuantity.ProductStock(this.stock)
} else {
    MaxQuantity.ProductMax(this.maxQuantity)
}
