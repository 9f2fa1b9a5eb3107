package com.renretix.my_favorites.extensions

/**
 * The outcome of a favourites list call (tabs, vendors, items, partner ids): the value it gave, or
 * the error that stopped it.
 */
sealed class Result2<out T> {
    data class Success<out T>(val value: T) : Result2<T>()

    data class Failure(val error: Throwable) : Result2<Nothing>()
}
