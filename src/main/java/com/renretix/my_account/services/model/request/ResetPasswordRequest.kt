/*
 * Password-reset request body carrying the new password and the user hash, which Gson writes under
 * the key hash.
 */
package com.renretix.my_account.services.model.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
        val newPassword: String,
        @SerializedName("hash")
        val userHash: String
)
