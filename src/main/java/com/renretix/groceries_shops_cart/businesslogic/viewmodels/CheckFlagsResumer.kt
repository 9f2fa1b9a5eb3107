package com.renretix.groceries_shops_cart.businesslogic.viewmodels

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the coroutine waiting on the flag checks with `true`.
 */
internal class CheckFlagsResumer(
    private val continuation: CancellableContinuation<Boolean>,
) : () -> Unit {
    /**
     * Must run at most once per continuation, because resuming a continuation that has already
     * resumed throws.
     */
    override fun invoke() {
        continuation.resume(true)
    }
}
