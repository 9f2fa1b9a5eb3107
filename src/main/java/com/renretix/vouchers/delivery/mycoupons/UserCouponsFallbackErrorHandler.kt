/*
 * Coroutine exception handler for the older getCoupons load that updateCouponList uses when the V2
 * flag is off; for any exception it hides the spinner and sends GO_TO_RETRY_SCREEN.
 */
package com.renretix.vouchers.delivery.mycoupons

import android.view.View.GONE
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UserCouponsFallbackErrorHandler(private val model: CouponsStateViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.loadingVisibility.postValue(GONE)
        model.state.postValue(CouponsStateViewModel.GO_TO_RETRY_SCREEN)
    }
}
