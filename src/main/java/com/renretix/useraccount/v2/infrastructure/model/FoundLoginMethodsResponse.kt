/*
 * Wraps one LoginMethodsResponse, which Gson reads from the JSON key login_methods.
 */
package com.renretix.useraccount.v2.infrastructure.model

import com.google.gson.annotations.SerializedName

data class FoundLoginMethodsResponse (@SerializedName("login_methods") var loginMethods: LoginMethodsResponse)
