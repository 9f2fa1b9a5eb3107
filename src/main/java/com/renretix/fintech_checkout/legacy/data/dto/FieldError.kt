package com.renretix.fintech_checkout.legacy.data.dto

/**
 * One field the billing check rejected: [id] names the field ("companyName", "companyNumber") and
 * [value] is the message to show under it.
 */
data class FieldError(
    val id: String,
    val value: String?
)
