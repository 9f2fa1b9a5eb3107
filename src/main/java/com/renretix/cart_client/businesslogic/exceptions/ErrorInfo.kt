package com.renretix.cart_client.businesslogic.exceptions

/**
 * What is known of a failed call: the code the caller classifies by, the status code, the kind of
 * error, the message and the raw error body (null when there is none).
 */
data class ErrorInfo(
    val code: Int,
    val statusCode: Int,
    val type: Int,
    val message: String?,
    val body: String?,
)
