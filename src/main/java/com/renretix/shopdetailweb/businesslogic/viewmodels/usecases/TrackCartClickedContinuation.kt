// The coroutine base classes of the standard library are internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/**
 * DebugMetadata attributes this continuation to invoke of TrackCartClickedImpl, so coroutine stack
 * traces and debuggers show that method.
 */
@DebugMetadata(f = "TrackCartClickedImpl.kt", l = [20], i = [], s = [], n = [], m = "invoke", c = "com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.TrackCartClickedImpl")
internal class TrackCartClickedContinuation(private val cartOpenUseCase: CartOpenUseCase, continuation: Continuation<in TrackCartClickedContinuation>): ContinuationImpl(continuation as Continuation<Any?>) {
    /**
     * Holds the outcome passed to invokeSuspend, so the resumed call can read it from this object.
     */
    var result: Any? = null
    var label: Int = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedBoolean: Boolean = false
    var savedLong: Long = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
            this.result = `$result`
            // The or keeps the current label bits and sets the sign bit, marking the continuation
            // as resumed rather than freshly created.
            this.label = this.label or Int.MIN_VALUE
        // This continuation is passed as the last argument, so the resumed call can read label and
        // the saved fields; its return value goes back through ContinuationImpl to the waiting
        // caller.
        return cartOpenUseCase.invoke(0, null, false,this)
    }
}
