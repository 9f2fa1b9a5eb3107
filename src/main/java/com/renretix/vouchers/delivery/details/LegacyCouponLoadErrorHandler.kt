/*
 * Coroutine exception handler for the legacy coupon-details load: any uncaught failure posts
 * SHOW_NETWORK_ERROR to the view model's state and hides the loader, the same as the new path.
 */
package com.renretix.vouchers.delivery.details

import android.view.View
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LegacyCouponLoadErrorHandler(private val model: CouponsDetailsViewModel):AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.state.postValue(CouponsDetailsViewModel.SHOW_NETWORK_ERROR)
        model.loadingVisibility.postValue(View.GONE)
    }
}
