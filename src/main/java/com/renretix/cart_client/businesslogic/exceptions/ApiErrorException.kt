/*
 * Unchecked exception for API failures, with an optional cause and optional ErrorInfo details.
 */
package com.renretix.cart_client.businesslogic.exceptions

public class ApiErrorException(
    message: String = "API error",
    cause: Throwable? = null,
    public val errorInfo: ErrorInfo? = null,
) : RuntimeException(message, cause)
