package com.renretix.cart_x.view.helpers

/**
 * Counts the user's retries of a failed cart load: the error page offers retry while fewer than
 * [maxRetries] were made, and a loaded cart starts the count again.
 */
class UserRetryCounter(private val maxRetries: Int = MAX_RETRIES) {

    private var retries = 0

    fun increment() {
        retries++
    }

    fun shouldRetry(): Boolean = retries < maxRetries

    fun reset() {
        retries = 0
    }

    companion object {
        const val MAX_RETRIES = 3
    }
}
