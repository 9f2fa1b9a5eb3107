package com.renretix.groceries_basket.businesslogic.viewmodels

import basketmodels.ErrorData
import basketresources.BasketStrings
import com.renretix.groceries_basket.businesslogic.entities.LogEvents
import com.renretix.groceries_basket.businesslogic.entities.LogUseCases
import com.renretix.groceries_basket.businesslogic.entities.UserFallBack
import com.renretix.groceries_basket.businesslogic.entities.UserPriority
import com.renretix.groceries_basket.utils.SnackBarType
import com.renretix.logger.businesslogic.report.entities.ErrorType

/**
 * Failure handler for quantity updates: it clears loading, shows a negative snackbar and logs a
 * critical runtime error.
 */
internal class GroceriesBasketViewModelOnUpdateItemQuantityFromBasket1(private val viewModel: GroceriesBasketViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.setLoading(isLoading = false)
        viewModel.showSnackBar(
            message = BasketStrings.basket_fallback_error_snackbar,
            snackBarType = SnackBarType.NEGATIVE,
        )
        // Same log shape as item removal, tagged with the update use case and event.
        viewModel.useCases.loggerUseCase.log(
            ErrorData(
                throwable,
                LogUseCases.BASKET_UPDATE_ITEM.toString(),
                LogEvents.UPDATE_ITEM_FROM_PRODUCT_LIST.description,
                ErrorType.RUNTIME_CRITICAL,
                dataMap = mapOf(
                    "USER_PRIORITY" to UserPriority.PRIMARY,
                    "USER_FALLBACK" to UserFallBack.TOAST_ERROR
                )
            )
        )
    }
}
