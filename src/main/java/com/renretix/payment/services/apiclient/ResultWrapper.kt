/*
 * Represents an API call's outcome: a success carrying a value, a generic error, or a network
 * failure.
 */
package com.renretix.payment.services.apiclient

internal sealed class ResultWrapper<out T> {

    data class Success<out T>(val value: T) : ResultWrapper<T>()

    data class GenericError(val code: Int? = null, val error: Error? = null) : ResultWrapper<Nothing>()

    object NetworkError : ResultWrapper<Nothing>()

}
