package com.renretix.my_favorites.extensions

/**
 * What a use case hands back instead of throwing: the value it produced as [Success], or the
 * exception that stopped it as [Failure]. Sign-in, account, validation, password, logout,
 * compliance and favourites use cases return it; their view models branch on the two cases.
 */
sealed class UseCaseResult<out T> {
    data class Success<out T>(val value: T) : UseCaseResult<T>()

    data class Failure(val exception: Throwable) : UseCaseResult<Nothing>() {
        /** The same exception; some callers read it under this name. */
        val error: Throwable get() = exception
    }
}
