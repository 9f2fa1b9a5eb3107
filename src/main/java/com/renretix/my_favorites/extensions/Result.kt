package com.renretix.my_favorites.extensions

/**
 * The outcome of a favourites call: the value it gave, or the error that stopped it. The
 * repositories and use cases of this module catch their errors and hand them back as [Failure].
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>() {
        /** The same value; callers read it under either name. */
        val data: T get() = value
    }

    data class Failure(val error: Throwable) : Result<Nothing>()
}
