/*
 * Unchecked exception type whose optional message and cause go straight to RuntimeException.
 */
package com.renretix.food_x.businesslogic.exceptions

class ShopDetailNavigationException(
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(
    message,
    cause
)
