package com.renretix.groceries_basket.businesslogic.usecases

import com.renretix.groceries_basket.models.BasketActionItem
import com.renretix.groceries_basket.models.BasketData
import com.renretix.groceries_basket.services.dtos.Message
import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits

/** A product change's outcome: the basket after it, or the error the server gave (a null basket is an error too). */
data class BasketOperationResult(val data: BasketData?, val error: Message?)

private const val ERROR_RESULT = "ERROR"

private fun BasketData?.toOperationResult(): BasketOperationResult = when {
    this == null -> BasketOperationResult(null, Message())
    operationResult?.result == ERROR_RESULT -> BasketOperationResult(this, operationResult.message ?: Message())
    else -> BasketOperationResult(this, null)
}

/** Sets a product's quantity through its UPSERT action's path. */
class GroceriesCartBasketUpdateItemUseCase(private val updateItemQuantityFromBasketUseCase: UpdateItemQuantityFromBasketUseCase) {
    suspend fun execute(item: BasketActionItem, quantity: Float, callback: String?): BasketOperationResult =
        updateItemQuantityFromBasketUseCase.updateItemQuantity(
            callback ?: item.url,
            quantity,
            item.unit ?: GroceriesMeasurementUnits.UNIT.value,
        ).toOperationResult()
}

/** Removes a product through its REMOVE action's path. */
class GroceriesCartBasketDeleteItemUseCase(private val removeItemFromBasketUseCase: RemoveItemFromBasketUseCase) {
    suspend fun execute(item: BasketActionItem): BasketOperationResult =
        removeItemFromBasketUseCase.removeItem(item.url).toOperationResult()
}
