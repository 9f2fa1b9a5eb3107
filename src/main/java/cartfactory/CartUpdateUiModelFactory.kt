package cartfactory

import cart.InCartModel

/**
 * Reads a product page footer action's parameters into the cart update they ask for: the product, the quantity (and
 * unit), the cart callback and the message to show once the cart has it.
 */
class CartUpdateUiModelFactory {
    fun create(params: Map<String, Any?>): CartUpdateUiModel = CartUpdateUiModel(
        productId = params[PRODUCT_ID]?.toString().orEmpty(),
        quantity = (params[QUANTITY] as? Number)?.toFloat() ?: DEFAULT_QUANTITY,
        unit = params[UNIT] as? String,
        callbackUrl = params[CALLBACK_URL] as? String ?: "",
        callbackName = params[CALLBACK_NAME] as? String,
    )

    private companion object {
        const val PRODUCT_ID = "productId"
        const val QUANTITY = "quantity"
        const val UNIT = "unit"
        const val CALLBACK_URL = "callbackUrl"
        const val CALLBACK_NAME = "callbackName"
        const val DEFAULT_QUANTITY = 1f
    }
}

/** A footer action's cart update: the page's cart action (the product, its quantity and unit, the callback and the message). */
typealias CartUpdateUiModel = InCartModel
