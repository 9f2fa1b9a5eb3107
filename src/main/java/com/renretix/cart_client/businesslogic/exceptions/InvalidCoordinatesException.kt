/*
 * Unchecked exception for bad coordinates, with an optional cause and optional ErrorInfo details
 * attached.
 */
package com.renretix.cart_client.businesslogic.exceptions

public class InvalidCoordinatesException(
    message: String = "Invalid coordinates",
    cause: Throwable? = null,
    public val errorInfo: ErrorInfo? = null,
) : RuntimeException(message, cause)
