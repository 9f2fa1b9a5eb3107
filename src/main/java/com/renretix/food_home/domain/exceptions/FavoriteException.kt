package com.renretix.food_home.domain.exceptions

/**
 * Exception thrown when a favorite operation fails.
 */
class FavoriteException(
    message: String,
    cause: Throwable?,
) : RuntimeException(message, cause)
