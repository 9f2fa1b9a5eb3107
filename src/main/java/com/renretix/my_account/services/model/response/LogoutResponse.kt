package com.renretix.my_account.services.model.response

/**
 * Whether the server ended the session of this device.
 */
data class LogoutResponse(val success: Boolean)
