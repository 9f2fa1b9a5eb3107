package com.renretix.cart_x.view.viewmodels

import com.renretix.cart_x.domain.params.UpdateItemQuantityParams
import com.renretix.cart_x.domain.entities.UseCaseResult
import com.renretix.servicecore.internal.extensions.getString
import com.renretix.cart_x.view.uimodels.FeedbackMessage
import com.renretix.models.extensions.orZero

/**
 * Applies quantity changes coming from the increase/decrement stepper.
 *
 * @property properties Callback payload containing generic cart-line metadata and quantity context.
 * @property currentQuantity The quantity currently rendered in the UI before applying the update.
 * @property viewModel The [CartXViewModel] instance coordinating stepper, loading and cart state updates.
 * @property itemId The identifier of the cart line associated with the stepper action.
 */
internal class UpdateItemQuantityAction(
    private val properties: Map<String, Any?>?,
    private val currentQuantity: Float,
    private val viewModel: CartXViewModel,
    private val itemId: String
) {

    /**
     * Updates UI state and sends the new quantity when limits allow it.
     */
    suspend operator fun invoke() {
        // Non-Float or absent values become zero, so a missing maxQuantity makes the limit check
        // below false whenever the current quantity is not negative.
        val newValue = (properties?.get("newValue") as? Float).orZero()
        val maxQuantity = (properties?.get("maxQuantity") as? Float).orZero()
        val unit = properties?.let { getString("unit", it) }.orEmpty()
        // False only when both the new and current quantities are at or above the max, e.g. max 5,
        // current 5, new 6 sends nothing.
        val exceedsLimit = newValue < maxQuantity || currentQuantity < maxQuantity

        if (exceedsLimit) {
            // Reaching the max still sends the update; the limit event is shown alongside it. With
            // max 5, current 4 and new 5, both happen.
            if (newValue >= maxQuantity) {
                val valueFactor = (properties?.get("valueFactor") as? Float).orZero()
                val unitFactor = properties?.let { getString("unitFactor", it) }.orEmpty()
                val maxFactor = (properties?.get("maxFactor") as? Float).orZero()
                viewModel.setScreenStateError(
                    FeedbackMessage.QuantityLimitExceeded(
                        maxValue = maxQuantity,
                        factorValue = valueFactor,
                        maxFactor = maxFactor,
                        quantityUnit = unit,
                        quantityUnitFactor = unitFactor
                    )
                )
            }
            // Uses newValue, not currentQuantity; currentQuantity is kept only for rollback.
            val productParams = UpdateItemQuantityParams(
                itemId = itemId,
                quantity = newValue,
                vendorId = viewModel.getVendorId(),
                basketId = viewModel.initializationData?.basketId.orEmpty(),
                businessType = viewModel.initializationData?.businessType.orEmpty(),
                occasion = viewModel.initializationData?.occasion.orEmpty(),
                unit = unit,
                callback = properties?.let { getString("callback", it) }.orEmpty()
            )
            viewModel.setScreenLoading(true)

            val result = viewModel.updateItemQuantityUseCase(productParams)

            // Unlike the removal flow, activeJobs is not touched here.
            if (result is UseCaseResult.Failed) {
                viewModel.setScreenStateError(FeedbackMessage.Error.UpdateItemFailed)
                viewModel.productItemCartStateHolder.updateQuantity(currentQuantity, itemId)
            }
            viewModel.setScreenLoading(false)
        }
    }
}
