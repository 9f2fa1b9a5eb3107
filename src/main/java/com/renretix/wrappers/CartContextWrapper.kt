package com.renretix.wrappers

import android.content.Context
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.payments.repositories.PaymentMethodsRepository

/**
 * What the cart's presenter asks of the Android side: the context (for its tracking) and the
 * payment methods the app includes when it asks the shop for its data.
 */
class CartContextWrapper(val context: Context) : PeyaKoinComponent {

    private val paymentMethodsRepository: PaymentMethodsRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<PaymentMethodsRepository>()
    }

    fun getIncludePaymentMethods(): String = paymentMethodsRepository.getIncludePaymentMethods()
}
