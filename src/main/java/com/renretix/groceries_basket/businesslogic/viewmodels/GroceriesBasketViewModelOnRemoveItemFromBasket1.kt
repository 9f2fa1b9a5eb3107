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
 * Failure handler for removing an item: it clears loading, shows a negative snackbar and logs a
 * critical runtime error.
 */
internal class GroceriesBasketViewModelOnRemoveItemFromBasket1(private val viewModel: GroceriesBasketViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Loading is cleared before anything else, so the spinner never outlives a failed removal.
        viewModel.setLoading(isLoading = false)
        viewModel.showSnackBar(
            message = BasketStrings.basket_fallback_error_snackbar,
            snackBarType = SnackBarType.NEGATIVE,
        )
        // The dataMap records that the primary user was given a toast error as the fallback.
        viewModel.useCases.loggerUseCase.log(
            ErrorData(
                throwable,
                LogUseCases.BASKET_REMOVE_ITEM.toString(),
                LogEvents.REMOVE_ITEM_FROM_PRODUCT_LIST.description,
                ErrorType.RUNTIME_CRITICAL,
                dataMap = mapOf(
                    "USER_PRIORITY" to UserPriority.PRIMARY,
                    "USER_FALLBACK" to UserFallBack.TOAST_ERROR
                )
            )
        )
    }
}
