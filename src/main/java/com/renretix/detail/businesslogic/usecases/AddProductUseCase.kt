/*
 * Adds a detail-screen product to the cart and turns the repository's reply into a
 * ProductTransaction, or into a failed one.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.entities.domain.ProductTransaction
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.data.Product
import com.renretix.models.cart.data.ProductAddInfo
import com.renretix.models.models.shopping.product.hasFreeShippingFee

class AddProductUseCase(private val cartDataRepository: CartRepository) {

    /**
     * The add result carries no free-shipping flag, so invoke reads it from the product data it
     * sent.
     */
    private fun ProductAddInfo.asDomainModel(hasFreeShippingFee: Boolean) = ProductTransaction(
            productId = id,
            quantity = quantity,
            guid = guid,
            success = success,
            hasFreeShippingFee = hasFreeShippingFee)

    /**
     * Gives null when the product has no data, and invoke then returns the failed transaction.
     */
    private fun com.renretix.detail.entities.domain.Product.asRemoteProduct() = this.data?.let { Product(it) }

    private fun asTransactionFailed() = ProductTransaction(success = false)

    suspend operator fun invoke(product: com.renretix.detail.entities.domain.Product): ProductTransaction {
        // A null from addProduct also falls through to the transaction with success = false.
        return product.asRemoteProduct()?.let { cartDataRepository.addProduct(it)?.asDomainModel(it.data.hasFreeShippingFee()) }
                ?: asTransactionFailed()
    }
}
