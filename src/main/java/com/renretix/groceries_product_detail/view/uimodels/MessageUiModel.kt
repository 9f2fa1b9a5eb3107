/*
 * Sealed set of user-facing messages: three toast kinds that share one shape, plus a dialog with a
 * single action.
 */
package com.renretix.groceries_product_detail.view.uimodels

import androidx.annotation.StringRes

sealed class MessageUiModel {

    /**
     * Each toast holds either literal text or a string resource id; whichever is left out keeps
     * its default, null for message and -1 for messageRes.
     */
    data class InfoToast(
        val message: String? = null,
        @StringRes val messageRes: Int = -1
    ) : MessageUiModel()

    data class ErrorToast(
        val message: String? = null,
        @StringRes val messageRes: Int = -1
    ) : MessageUiModel()

    data class PositiveToast(
        val message: String? = null,
        @StringRes val messageRes: Int = -1
    ) : MessageUiModel()

    data class DialogMessage(
        val title: String,
        val description: String,
        val primaryText: String,
        val primaryAction: ActionUiModel
    ) : MessageUiModel()
}
