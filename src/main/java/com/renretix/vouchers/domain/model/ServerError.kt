/*
 * Holds an error code with its messages, which default to an empty list.
 */
package com.renretix.vouchers.domain.model

data class ServerError(
    val code: String,
    val messages: List<String> = mutableListOf(),
)
