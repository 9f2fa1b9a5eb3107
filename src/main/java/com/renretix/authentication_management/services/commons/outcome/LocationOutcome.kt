package com.renretix.authentication_management.services.commons.outcome

/**
 * What a use case hands back instead of throwing: the value as [OutcomeSuccess], or the exception
 * that stopped it as [OutcomeFailure].
 */
sealed class LocationOutcome<out T> {
    data class OutcomeSuccess<out T>(val value: T) : LocationOutcome<T>()

    data class OutcomeFailure(val exception: Throwable) : LocationOutcome<Nothing>()
}
