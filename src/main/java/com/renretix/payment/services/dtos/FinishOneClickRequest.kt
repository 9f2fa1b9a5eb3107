/*
 * Three nullable fields with no defaults, so callers must pass each, even as null.
 */
package com.renretix.payment.services.dtos

data class FinishOneClickRequest(
    val token: String?,
    val userId: Long?,
    val userName: String?
)
