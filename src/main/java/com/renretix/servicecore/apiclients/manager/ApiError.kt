package com.renretix.servicecore.apiclients.manager

/**
 * Why a service call failed. [statusCode] is the HTTP status, or one of the internal codes
 * (601 timeout, 602 no connection, 600 any other failure) when no reply arrived; [code] is the
 * code the caller classifies by and [body] the raw error body of the reply.
 */
data class ApiError(
    val message: String?,
    val code: Int,
    val statusCode: Int = code,
    val body: String? = null,
    val cause: Throwable? = null
)
