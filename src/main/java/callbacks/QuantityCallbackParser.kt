package callbacks

/** The cart line a footer stepper's callback names: the line and its product. */
data class QuantityCallback(
    val cartItemId: String?,
    val productUuId: String?,
)

/** Reads a footer stepper's "callback" parameter (its "cartItemId" and "productUuId"). */
object QuantityCallbackParser {
    fun parse(callback: Map<String, Any>): QuantityCallback =
        QuantityCallback(callback[CART_ITEM_ID]?.toString(), callback[PRODUCT_UU_ID]?.toString())

    private const val CART_ITEM_ID = "cartItemId"
    private const val PRODUCT_UU_ID = "productUuId"
}
