/*
 * Outcome of a payments call: Success carries mapped data, and Error carries a PaymentsIOError
 * kind plus optional parsed error data.
 */
package com.renretix.fintech_payments.core.network.response

sealed class FintechPaymentsResult<out T> {
    data class Success<out T>(val data: T) : FintechPaymentsResult<T>()
    data class Error<out T>(val error: PaymentsIOError, val data: T? = null) : FintechPaymentsResult<T>()

    /**
     * Error's text omits its data payload.
     */
    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$error]"
        }
    }
}
