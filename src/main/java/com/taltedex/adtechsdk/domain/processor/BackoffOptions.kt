package com.taltedex.adtechsdk.domain.processor

import com.taltedex.adtechsdk.domain.model.ApiError

/**
 * Retry policy of [BackoffProcessor]: at most [maxRetries] retries, the first after [baseDelay] ms,
 * each further one after twice the last wait, and only while [shouldRetry] allows.
 */
data class BackoffOptions(
    val maxRetries: Int,
    val baseDelay: Long,
    val shouldRetry: (error: ApiError, retry: Int) -> Boolean = { error, _ -> error !is ApiError.HttpError || error.code >= 500 }
) {
    companion object {
        /** Three retries from 500 ms on, for transport errors and server errors. */
        @JvmField
        val DEFAULT = BackoffOptions(maxRetries = 3, baseDelay = 500)

        @JvmField
        val NONE = BackoffOptions(maxRetries = 0, baseDelay = 0)
    }
}
