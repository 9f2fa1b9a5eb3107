/*
 * Coroutine exception handler for the getCouponsV2 load in updateCouponList: any failure hides the
 * model's spinner and sends GO_TO_RETRY_SCREEN through its state, whatever the exception.
 */
package com.renretix.vouchers.delivery.mycoupons

import android.view.View.GONE
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UserCouponsErrorHandler(private val model: CouponsStateViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.loadingVisibility.postValue(GONE)
        model.state.postValue(CouponsStateViewModel.GO_TO_RETRY_SCREEN)
    }
}
