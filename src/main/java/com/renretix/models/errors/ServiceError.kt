/*
 * Immutable value holding two codes plus optional message and response text.
 */
package com.renretix.models.errors

data class ServiceError(
    val internalCode: Int,
    val remoteCode: Int,
    val message: String? = null,
    val errorResponse: String? = null
)
