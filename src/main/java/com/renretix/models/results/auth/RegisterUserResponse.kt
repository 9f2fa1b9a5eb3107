/*
 * Gson-mapped registration reply carrying the new user's id, hash, access token and avatar.
 */
package com.renretix.models.results.auth

import com.google.gson.annotations.SerializedName

data class RegisterUserResponse (
    @SerializedName("id") var id : Long,
    @SerializedName("hash") var hash : String,
    @SerializedName("access_token") var accessToken : String,
    @SerializedName("avatar") var avatar : String
)
