package com.renretix.servicecore.apiclients.manager

/**
 * Why a service call failed. [statusCode] is the HTTP status, or when no reply arrived one of the
 * application codes of KnowErrors (601 no network, 602 connection unavailable, 600 any other
 * failure); [code] is the code the caller classifies by and [body] the raw error body.
 */
data class ApiError(
    val message: String?,
    val code: Int,
    val statusCode: Int = code,
    val body: String? = null,
    val cause: Throwable? = null
)
