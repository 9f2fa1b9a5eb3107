/*
 * Maps a password flag and a list of social strings through Gson; the emptyList default applies
 * only to Kotlin constructor calls, not to Gson parsing.
 */
package com.renretix.useraccount.v2.infrastructure.model

import com.google.gson.annotations.SerializedName

data class LoginMethodsResponse(@SerializedName("password") var password: Boolean,
                         @SerializedName("social") var social : List<String> = emptyList())
