package com.renretix.my_account.services.model.response

/**
 * The plain reply of the password calls; their callers read only whether the call succeeded.
 */
data class BaseResponse(val success: Boolean = false)
