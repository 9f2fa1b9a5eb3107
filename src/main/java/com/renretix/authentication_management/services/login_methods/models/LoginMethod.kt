package com.renretix.authentication_management.services.login_methods.models

/** A login method offered on the landing: [name] is a LoginProvider's name in any case, [order] its place. */
data class LoginMethod(
    val name: String,
    val order: Int,
)
