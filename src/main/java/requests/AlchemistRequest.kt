package requests

/** The product page's request: the shop, the product (changed when the user picks another), the cart and the link's query. */
data class AlchemistRequest(
    val vendorId: Long,
    var productSku: Long,
    val cartId: String,
    val queryParams: String?,
    val isNewCart: Boolean = false,
)
