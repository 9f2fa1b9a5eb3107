package com.renretix.fintech_checkout.summary.presentation.payment.ui.presentation.utils

import android.content.Context
import androidx.annotation.StringRes

/**
 * Gives the payment method lists the texts of the app's resources (the checkout's Koin payments
 * module builds it with the application context).
 */
class PaymentMethodResourceProvider(private val context: Context) {

    fun getText(@StringRes id: Int): String = context.getString(id)
}
