package com.renretix.qc_inshop_shared_components.cart.domain.usecase

import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.qc_inshop_shared_components.cart.domain.model.AddProductResult

/** Puts a product in the shop's cart with the quantity given (the quantity it ends with). */
interface AddProductToCartUseCase {
    suspend fun addProduct(
        shopId: Long,
        productId: Long,
        quantity: Float,
        measurementUnits: GroceriesMeasurementUnits?,
        options: Map<String, String>?,
        origin: String?,
        isUpdate: Boolean,
    ): AddProductResult
}
