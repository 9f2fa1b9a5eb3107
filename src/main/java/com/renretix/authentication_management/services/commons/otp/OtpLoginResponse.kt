package com.renretix.authentication_management.services.commons.otp

import com.google.gson.annotations.SerializedName
import com.renretix.authentication_management.services.commons.models.session.User

/**
 * The OTP login's reply: the signed-in user's fields and the access token issued for them.
 */
data class OtpLoginResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("name") val name: String,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("hash") val hash: String,
    @SerializedName("id") val id: Long,
    @SerializedName("is_new") val isNew: Boolean,
    @SerializedName("email") val email: String,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("mobile") val mobilePhone: String?,
    @SerializedName("phone_validated") val isPhoneVerified: Boolean,
    @SerializedName("order_notification_sms") val orderNotificationSMS: String,
    @SerializedName("new_user_created") val isNewUserCreated: Boolean?,
) {
    /** The signed-in user as the session models hold it. */
    val user: User
        get() = User(
            name = name,
            lastName = lastName.orEmpty(),
            id = id,
            email = email,
            avatar = avatar.orEmpty(),
            hash = hash,
            isNew = isNew,
            mobilePhone = mobilePhone.orEmpty(),
            isPhoneVerified = isPhoneVerified,
            orderNotificationSMS = orderNotificationSMS,
            isNewUserCreated = isNewUserCreated ?: false,
        )
}
