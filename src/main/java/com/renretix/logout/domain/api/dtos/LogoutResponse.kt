package com.renretix.logout.domain.api.dtos

/**
 * The server's answer to a logout: whether the session was closed.
 */
data class LogoutResponse(val success: Boolean)
