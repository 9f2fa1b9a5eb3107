package com.renretix.cart_x.view.viewmodels

import com.renretix.cart_x.domain.params.RemoveItemParams
import com.renretix.cart_x.domain.entities.UseCaseResult
import com.renretix.servicecore.internal.extensions.getString
import com.renretix.cart_x.view.uimodels.FeedbackMessage

/**
 * Executes the remove item flow for the provided cart line.
 *
 * @property viewModel The [CartXViewModel] instance coordinating loading and cart state updates.
 * @property properties Optional callback metadata associated with the remove action.
 * @property itemId The identifier of the cart line being removed.
 * @property currentQuantity The previously rendered quantity used to restore the item after failures.
 */
internal class RemoveItemCartAction(
    private val viewModel: CartXViewModel,
    private val properties: Map<String, Any?>?,
    private val itemId: String,
    private val currentQuantity: Float
) {

    /**
     * Sends the remove item request and restores the previous stepper value on failure.
     */
    suspend operator fun invoke() {
        // Missing initialization data is sent as empty strings rather than aborting the request.
        val vendorId = viewModel.getVendorId()
        val initializationData = viewModel.initializationData
        val productParams = RemoveItemParams(
            itemId = itemId,
            vendorId = vendorId,
            basketId = initializationData?.basketId.orEmpty(),
            businessType = initializationData?.businessType.orEmpty(),
            occasion = initializationData?.occasion.orEmpty(),
            callback = properties?.let { getString("callback", it) }.orEmpty()
        )
        // Loading stays on for the whole suspend call to the use case.
        viewModel.setScreenLoading(true)

        val result = viewModel.removeItemUseCase.execute(productParams)

        // Only an explicit Failed result rolls back; any other result leaves the stepper as the
        // user set it.
        if (result is UseCaseResult.Failed) {
            viewModel.setScreenStateError(FeedbackMessage.Error.RemoveItemFailed)

            viewModel.productItemCartStateHolder.updateQuantity(currentQuantity, itemId)
        }
        // The item's job entry is dropped on success and failure alike, so a later action for the
        // same itemId is not treated as still running.
        viewModel.activeJobs.remove(itemId)
        viewModel.setScreenLoading(false)
    }
}
