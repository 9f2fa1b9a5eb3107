/*
 * Kinds of failure a payments call reports; mapResponse produces every kind except Unknown.
 */
package com.renretix.fintech_payments.core.network.response

sealed class PaymentsIOError {
    object ServerError : PaymentsIOError()
    object ClientError : PaymentsIOError()
    object Unknown : PaymentsIOError()
    object NetworkError : PaymentsIOError()
    object ParserError : PaymentsIOError()
}
