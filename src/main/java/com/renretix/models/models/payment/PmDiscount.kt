/*
 * Immutable payment-method discount with its issuers; type and unit are raw nullable strings, not
 * enums.
 */
package com.renretix.models.models.payment

data class PmDiscount(
        val amount: Double,
        val issuers: List<PmIssuer>,
        val notes: String?,
        val name: String,
        val type: String?,
        val maxDiscount: Double,
        val unit: String?
)
