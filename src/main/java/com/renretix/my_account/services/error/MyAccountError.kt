/*
 * Carries a failed call's numeric code plus an optional string code and messages.
 */
package com.renretix.my_account.services.error

data class MyAccountError(var errorCode: Int? = null, var code: String? = null, val messages: List<String>? = null)
