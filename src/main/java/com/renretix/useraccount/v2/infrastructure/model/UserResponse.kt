/*
 * Holds a user account record that Gson reads from or writes to JSON, with each property bound to
 * its key by @SerializedName.
 */
package com.renretix.useraccount.v2.infrastructure.model

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from property names, such as mobile for mobilePhone and phoneVerified for
 * isPhoneVerified; lastName, avatar and isNewUserCreated accept null.
 */
data class UserResponse(
    @SerializedName("name")
    var name: String,

    @SerializedName("lastName")
    var lastName: String?,

    @SerializedName("hash")
    var hash: String,

    @SerializedName("id")
    var id: Long,

    @SerializedName("isNew")
    var isNew: Boolean,

    @SerializedName("email")
    var email: String,

    @SerializedName("avatar")
    var avatar: String?,

    @SerializedName("mobile")
    var mobilePhone: String?,

    @SerializedName("phoneVerified")
    var isPhoneVerified: Boolean,

    @SerializedName("orderNotificationSMS")
    var orderNotificationSMS: String,

    @SerializedName("newUserCreated")
    var isNewUserCreated: Boolean?
)
