/*
 * Password-change request body; Gson writes currentPassword under the JSON key oldPassword and
 * newPassword under its own name.
 */
package com.renretix.my_account.services.model.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
        @SerializedName("oldPassword") val currentPassword: String,
        val newPassword: String
)
