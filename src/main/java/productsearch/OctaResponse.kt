package productsearch

/**
 * The cart change an incentive offers (the JSON payload of the cart's feedback): add [Action.quantity] of the product
 * [Action.productId] of the shop [Action.vendorId].
 */
data class OctaResponse(val action: Action? = null) {
    data class Action(
        val vendorId: String? = null,
        val productId: String? = null,
        val quantity: Float? = null,
    )
}
