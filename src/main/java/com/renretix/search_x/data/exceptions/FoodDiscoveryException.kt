/*
 * Runtime exception for food discovery failures, with an optional message and cause.
 */
package com.renretix.search_x.data.exceptions

public class FoodDiscoveryException(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause) {
    public companion object
}
