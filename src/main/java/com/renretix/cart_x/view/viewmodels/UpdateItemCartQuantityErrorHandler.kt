package com.renretix.cart_x.view.viewmodels

import cartevents.CartOptionResultEvent
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.cart_x.domain.entities.ErrorEvent
import com.renretix.cart_x.domain.entities.ErrorUseCase
import com.renretix.logger.businesslogic.report.entities.ErrorType

/**
 * Handles update-item failures by reporting the error and restoring the previous quantity in the stepper.
 *
 * @property viewModel The [CartXViewModel] instance coordinating screen state and error reporting.
 * @property itemId The identifier of the affected cart item.
 * @property currentQuantity The quantity to restore after an update failure.
 */
internal class UpdateItemCartQuantityErrorHandler(
    private val viewModel: CartXViewModel,
    private val itemId: String,
    private val currentQuantity: Float,
) : (Throwable) -> Unit {

    /**
     * Executes failure cleanup and user feedback when update-item fails.
     */
    override fun invoke(throwable: Throwable) {
        // Same order as the removal handler: report, clear loading, show the error, then restore
        // the quantity.
        viewModel.errorReporter.reportError(
            errorReport = ErrorReport(
                throwable = throwable,
                errorEvent = ErrorEvent.UPDATE_ITEM_FROM_PRODUCT_LIST.description,
                errorUseCase = ErrorUseCase.CART_X_UPDATE_ITEM.toString(),
                errorType = ErrorType.RUNTIME_CRITICAL
            )
        )
        viewModel.setScreenLoading(false)
        viewModel.updateScreenStateWithError(CartOptionResultEvent.Failure.UpdateItemFailed)
        // Restores the pre-update quantity so the stepper matches the cart after the failed
        // request.
        viewModel.productItemCartStateHolder.update(currentQuantity, itemId)
    }
}
