/*
 * Serializable error payload that holds a private code and an optional message.
 */
package com.renretix.my_profile.flows.result

import java.io.Serializable

public data class ContractResultError(
    private val code: String,
    val message: String?,
) : Serializable
