package cartmodels

/** A quantity change of a cart line from a product page's footer stepper: the cart, the line, the product and the new quantity. */
data class ItemQuantityUpdate(
    val cartId: String?,
    val cartItemId: String?,
    val productUuId: String?,
    val newQuantity: Float,
)
