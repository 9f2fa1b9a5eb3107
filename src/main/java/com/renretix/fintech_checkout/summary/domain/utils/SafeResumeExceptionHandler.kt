package com.renretix.fintech_checkout.summary.domain.utils

/**
 * Cancellation handler used by safeResume; ignores the given throwable.
 */
internal object SafeResumeExceptionHandler : (Throwable) -> Unit {
    /**
     * Invoked on cancellation only to satisfy the callback signature; nothing is rethrown or
     * logged.
     */
    override fun invoke(throwable: Throwable) {
        // Empty intentionally
    }
}
