package com.renretix.cart_x.view.helpers

import android.content.Context
import com.renretix.R
import com.renretix.cart_x.view.uimodels.FeedbackMessage

/**
 * Words a cart message for the snackbar: the backend's own text as it came, the others from the
 * cart's strings.
 */
class MessageFormatter(private val context: Context) {

    fun format(message: FeedbackMessage): String = when (message) {
        is FeedbackMessage.Error.WithMessage -> message.message
        FeedbackMessage.Error.Generic -> context.getString(R.string.cart_error_generic)
        FeedbackMessage.Error.ItemReplacement -> context.getString(R.string.cart_error_item_replacement)
        FeedbackMessage.Error.PreOrder -> context.getString(R.string.cart_error_pre_order)
        FeedbackMessage.Error.RemoveItemFailed -> context.getString(R.string.cart_error_remove_item)
        FeedbackMessage.Error.UpdateItemFailed -> context.getString(R.string.cart_error_update_item)
        is FeedbackMessage.QuantityLimitExceeded -> if (message.quantityUnitFactor.isNotEmpty()) {
            context.getString(
                R.string.cart_quantity_limit_factor,
                message.maxFactor.toPlainString(),
                message.quantityUnitFactor,
            )
        } else {
            context.getString(
                R.string.cart_quantity_limit,
                message.maxValue.toPlainString(),
                message.quantityUnit,
            )
        }
    }

    /** 3.0 -> "3", 1.5 -> "1.5". */
    private fun Float.toPlainString(): String =
        if (this % 1f == 0f) toInt().toString() else toString()
}
