package com.renretix.cart_x.view.uimodels

import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle

/**
 * A message shown once in the screen's snackbar.
 */
data class ScreenMessage(
    val message: FeedbackMessage,
)

/**
 * The outcome of a cart change the user is told about; [state] is the snackbar's look.
 */
sealed class FeedbackMessage(val state: SnackBarStyle.State) {
    sealed class Error : FeedbackMessage(SnackBarStyle.State.error) {
        /** A message the backend worded. */
        data class WithMessage(val message: String) : Error()
        object Generic : Error()
        object ItemReplacement : Error()
        object PreOrder : Error()
        object RemoveItemFailed : Error()
        object UpdateItemFailed : Error()
    }

    /**
     * The item reached its maximum quantity ([maxValue] of [quantityUnit]; [factorValue] and
     * [maxFactor] in [quantityUnitFactor] for items sold by weight).
     */
    data class QuantityLimitExceeded(
        val maxValue: Float,
        val factorValue: Float,
        val maxFactor: Float,
        val quantityUnit: String,
        val quantityUnitFactor: String,
    ) : FeedbackMessage(SnackBarStyle.State.warning)
}
