package com.renretix.cart_x.view.viewmodels

import cartevents.CartOptionResultEvent
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.cart_x.domain.entities.ErrorEvent
import com.renretix.cart_x.domain.entities.ErrorUseCase
import com.renretix.logger.businesslogic.report.entities.ErrorType

/**
 * Handles removal failures by reporting the error and restoring the previous item quantity.
 *
 * @property viewModel The [CartXViewModel] instance coordinating the cart and item state updates.
 * @property itemId The identifier of the product whose quantity should be restored.
 * @property currentQuantity The quantity to restore after a removal failure.
 */
internal class RemoveItemCartErrorHandler(
    private val viewModel: CartXViewModel,
    private val itemId: String,
    private val currentQuantity: Float,
) : (Throwable) -> Unit {

    /**
     * Executes the failure side effects for item removal.
     */
    override fun invoke(throwable: Throwable) {
        // The failure is reported before any screen change, so the log entry exists even if a
        // later state update throws.
        viewModel.errorReporter.reportError(
            errorReport = ErrorReport(
                throwable = throwable,
                errorEvent = ErrorEvent.REMOVE_ITEM_FROM_PRODUCT_LIST.description,
                errorUseCase = ErrorUseCase.CART_X_REMOVE_ITEM.toString(),
                errorType = ErrorType.RUNTIME_CRITICAL
            )
        )
        // Loading is cleared before the error event so the failure is not rendered under a
        // spinner.
        viewModel.setScreenLoading(false)
        viewModel.updateScreenStateWithError(CartOptionResultEvent.Failure.RemoveItemFailed)
        // Resets the stepper to the quantity shown before the removal, undoing the optimistic
        // change for this item only.
        viewModel.productItemCartStateHolder.update(currentQuantity, itemId)
    }
}
