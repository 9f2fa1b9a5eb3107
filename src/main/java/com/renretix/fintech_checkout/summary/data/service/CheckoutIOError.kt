/*
 * Closed set of failure kinds, each a singleton object, so `when` can match every case.
 */
package com.renretix.fintech_checkout.summary.data.service

sealed class CheckoutIOError {
    object ServerError : CheckoutIOError()
    object ClientError : CheckoutIOError()
    object Unknown : CheckoutIOError()
    object ParserError : CheckoutIOError()
    object NetworkError : CheckoutIOError()
}
