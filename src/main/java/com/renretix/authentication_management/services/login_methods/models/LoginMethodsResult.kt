package com.renretix.authentication_management.services.login_methods.models

import com.google.gson.annotations.SerializedName

/** The login methods the landing offers, as the primary and the secondary buttons. */
data class LoginMethodsResult(
    @SerializedName("primary_methods")
    val primaryMethods: List<LoginMethod> = emptyList(),
    @SerializedName("secondary_methods")
    val secondaryMethods: List<LoginMethod> = emptyList(),
)
