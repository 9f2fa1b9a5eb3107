package uimodels

/** What a pharmacy product page was opened for (its link): the product, the shop and the link's query. */
data class ProductDetailUiParams(
    val productSku: Long,
    val vendorId: Long,
    val queryParams: String,
)
