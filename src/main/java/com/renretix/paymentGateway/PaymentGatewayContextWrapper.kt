package com.renretix.paymentGateway

import android.content.Context
import androidx.annotation.StringRes
import org.koin.java.KoinJavaComponent
import javax.inject.Inject

/**
 * Keeps the Context out of PaymentGatewayViewModel: the gateway titles are string resources.
 * The Hilt graph builds it with no arguments (the app's Context then comes from the Koin graph).
 */
class PaymentGatewayContextWrapper(private val context: Context) {

    @Inject
    constructor() : this(KoinJavaComponent.get(Context::class.java))

    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
