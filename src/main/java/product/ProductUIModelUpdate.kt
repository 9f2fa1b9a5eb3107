package product

/** What a quantity change leaves on the product page: the comment and the quantity sent. */
data class ProductUIModelUpdate(
    val comment: String?,
    val quantity: Float?,
)
