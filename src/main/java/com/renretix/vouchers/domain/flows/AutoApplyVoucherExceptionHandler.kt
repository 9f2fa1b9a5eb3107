/*
 * Coroutine exception handler for the auto-apply launch. It sends any uncaught failure to
 * VoucherFlowsImpl.handleVoucherFailure along with the voucher code and the exception's message,
 * which may be null.
 */
package com.renretix.vouchers.domain.flows

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class AutoApplyVoucherExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val impl: VoucherFlowsImpl,
    private val voucherCode: String,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        impl.handleVoucherFailure(voucherCode, exception.message)
    }
}
