/*
 * User profile data; nickname and phone default to null, but photo must be passed.
 */
package com.renretix.my_account.landing.domain.model

data class UserData(
    val name: Name,
    val email: String,
    val nickName: String? = null,
    val photo: Photo?,
    val phone: Phone? = null
)
