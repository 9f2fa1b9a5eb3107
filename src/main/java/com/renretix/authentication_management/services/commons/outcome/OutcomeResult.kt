package com.renretix.authentication_management.services.commons.outcome

/**
 * What a request use case hands back instead of throwing: the reply as [Success], or the exception
 * that stopped it as [Failure].
 */
sealed class OutcomeResult<out T> {
    data class Success<out T>(val data: T) : OutcomeResult<T>()

    data class Failure(val error: Throwable) : OutcomeResult<Nothing>()
}
