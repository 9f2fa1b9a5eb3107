package com.renretix.pharma_product_detail.businesslogic.viewmodels

/** What the pharmacy product page's view model asks its screen to do. */
sealed class ProductDetailEvent {
    object Dismiss : ProductDetailEvent()
    data class ShowMessage(val message: String) : ProductDetailEvent()
    data class ShowError(val message: String?) : ProductDetailEvent()
    object GeneralError : ProductDetailEvent()
    object CartUpdated : ProductDetailEvent()
    object PrescriptionError : ProductDetailEvent()
}

/** The cart the page works on (none: it could not be started) and whether the user's age has been checked. */
data class CartUpdateData(
    val cartId: String?,
    val ageValidationChecked: Boolean,
)

/** The page's product as the footer last set it: its id, quantity and comment. */
class ProductUIModel(
    var id: Long = 0L,
    var quantity: Float = 0f,
    var comment: String? = null,
)
