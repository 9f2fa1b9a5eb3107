package com.renretix.my_account.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * Whether the user's account has a password (accounts made through a social provider may have none).
 */
data class PasswordStateResponse(@SerializedName("has_password") val hasPassword: Boolean)
