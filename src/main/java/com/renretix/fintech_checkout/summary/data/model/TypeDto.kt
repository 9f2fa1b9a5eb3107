/*
 * Identifies a typed payload by its string id and integer version.
 */
package com.renretix.fintech_checkout.summary.data.model

data class TypeDto(
    val id: String,
    val version: Int,
)
