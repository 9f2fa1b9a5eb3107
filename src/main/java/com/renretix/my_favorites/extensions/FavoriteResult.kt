package com.renretix.my_favorites.extensions

/**
 * The outcome of adding or removing a favourite: done, or the error that stopped it.
 */
sealed class FavoriteResult {
    object Success : FavoriteResult()

    data class Failure(val error: Throwable) : FavoriteResult()
}
