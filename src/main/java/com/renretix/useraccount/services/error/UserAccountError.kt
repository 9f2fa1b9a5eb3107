/*
 * Error body model; errorCode is mutable so handlers can set it after parsing.
 */
package com.renretix.useraccount.services.error

data class UserAccountError(
    var errorCode: Int,
    var code: String? = null,
    val messages: List<String>? = null,
)
