/*
 * Immutable user record in which only name, lastName and orderNotificationSMS must be given; every
 * other field falls back to a default, id to 0.
 */
package com.renretix.useraccount.v2.domain.model

import com.renretix.models.extensions.empty

data class User(
    val name: String,
    val lastName: String,
    val id: Long = 0L,
    val email: String = String.empty(),
    val avatar: String = String.empty(),
    val hash: String = String.empty(),
    val isNew: Boolean = false,
    val mobilePhone: String = String.empty(),
    val isPhoneVerified: Boolean = false,
    val orderNotificationSMS: String,
    val isNewUserCreated: Boolean = false,
)
