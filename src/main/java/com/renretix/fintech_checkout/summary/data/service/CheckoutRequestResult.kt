/*
 * Wraps a call outcome as either Success with its data or Error with a CheckoutIOError and
 * optional data, defaulting to null.
 */
package com.renretix.fintech_checkout.summary.data.service

sealed class CheckoutRequestResult<T> {
    data class Success<T>(val data: T) : CheckoutRequestResult<T>()
    data class Error<T>(val error: CheckoutIOError, val data: T? = null) : CheckoutRequestResult<T>()

    /**
     * Error's text shows only the error kind and leaves out any attached data.
     */
    override fun toString(): String {
        return when (this) {
            is Success -> {
                "Success[data=${this.data}]"
            }
            is Error -> {
                "Error[exception=${this.error}]"
            }
        }
    }
}
