/*
 * Unchecked exception with an optional message and cause; its empty companion can take extension
 * functions.
 */
package com.renretix.food_discovery.businesslogic.exceptions

class FoodDiscoveryException(
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(message, cause) {

    companion object
}
