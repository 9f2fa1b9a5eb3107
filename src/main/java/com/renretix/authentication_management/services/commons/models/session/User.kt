package com.renretix.authentication_management.services.commons.models.session

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user as the login, register and linking use cases hand it on. Only name, lastName
 * and orderNotificationSMS lack defaults.
 */
@Parcelize
data class User(
    val name: String,
    val lastName: String,
    val id: Long = 0L,
    val email: String = "",
    val avatar: String = "",
    val hash: String = "",
    val isNew: Boolean = false,
    val mobilePhone: String = "",
    val isPhoneVerified: Boolean = false,
    val orderNotificationSMS: String,
    val isNewUserCreated: Boolean = false,
) : Parcelable
