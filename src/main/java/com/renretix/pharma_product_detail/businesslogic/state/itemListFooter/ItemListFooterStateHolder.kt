package com.renretix.pharma_product_detail.businesslogic.state.itemListFooter

import cart.CartResult
import cart.InCartModel
import cart.QuantityUpdateResult
import cart.UpdateProductQuantityModel
import com.renretix.pharma_product_detail.businesslogic.state.toCartResult
import com.renretix.qc_productx.domain.cart.CartClientResponse
import com.renretix.qc_productx.domain.cart.CartClientService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The pharmacy page's footer (its add, remove and quantity actions on the cart): whether an action or a prescription
 * upload is running, and the actions themselves through the product's cart callbacks. A call that does not reach the
 * cart answers null.
 */
class ItemListFooterStateHolder(private val cart: CartClientService) {
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _isUploadLoading = MutableStateFlow(false)
    val isUploadLoading: StateFlow<Boolean> = _isUploadLoading.asStateFlow()

    fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    fun setUploadLoading(loading: Boolean) {
        _isUploadLoading.value = loading
    }

    /** Adds the product: the quantity picked on the page when there is one, else the model's quantity. */
    suspend fun upsertItem(inCartModel: InCartModel, comment: String?, quantity: Float): CartResult? =
        cart.send(
            inCartModel.callbackUrl,
            quantity.takeIf { it > 0f } ?: inCartModel.quantity,
            inCartModel.unit,
            mapOf("productId" to inCartModel.productId, "notes" to comment),
        )?.toCartResult()

    suspend fun updateQuantity(updateProductQuantityModel: UpdateProductQuantityModel): QuantityUpdateResult =
        when (val response = cart.send(updateProductQuantityModel.callbackUrl, updateProductQuantityModel.quantity, updateProductQuantityModel.unit, null)) {
            is CartClientResponse.Success -> QuantityUpdateResult.Success(response.answer)
            else -> QuantityUpdateResult.Failure((response as? CartClientResponse.Failure)?.error?.message)
        }

    /** Removes the product: its quantity goes to zero. */
    suspend fun deleteItem(inCartModel: InCartModel): CartResult? =
        cart.send(inCartModel.callbackUrl, 0f, inCartModel.unit, mapOf("productId" to inCartModel.productId))?.toCartResult()
}
