/*
 * Unchecked exception with a message and an optional cause that defaults to null.
 */
package com.renretix.food_discovery.businesslogic.exceptions

class FavoriteException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
