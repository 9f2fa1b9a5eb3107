/*
 * Holds a login's user and order hashes, either of which may be null.
 */
package com.renretix.access.events

data class LoginEvent(
    val userHash: String?,
    val orderHash: String?,
)
