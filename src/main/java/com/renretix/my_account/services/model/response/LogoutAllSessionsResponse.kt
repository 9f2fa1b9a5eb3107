package com.renretix.my_account.services.model.response

/**
 * Whether the server ended the user's sessions on the other devices.
 */
data class LogoutAllSessionsResponse(val success: Boolean)
