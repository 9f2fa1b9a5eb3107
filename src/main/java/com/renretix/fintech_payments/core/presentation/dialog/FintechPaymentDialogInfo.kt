/*
 * Holds what FintechPaymentDialog shows. A null label or icon hides that element, and listeners
 * run only after the dialog dismisses.
 */
package com.renretix.fintech_payments.core.presentation.dialog

import androidx.annotation.DrawableRes

internal data class FintechPaymentDialogInfo(
    val title: String? = null,
    val message: String? = null,
    val positiveButtonLabel: String? = null,
    val positiveButtonListener: (() -> Unit)? = null,
    val negativeButtonLabel: String? = null,
    val negativeButtonListener: (() -> Unit)? = null,
    val isCancelable: Boolean = true,
    @DrawableRes val iconDrawable: Int? = null
)
