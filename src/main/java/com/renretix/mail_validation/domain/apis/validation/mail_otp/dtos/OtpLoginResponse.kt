package com.renretix.mail_validation.domain.apis.validation.mail_otp.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.authentication_management.services.commons.models.session.UserResponse

/**
 *
 * Response of the OTP login, which carries the user and its authentication
 * and can be mapped to a [UserResponse].
 * @param accessToken - The access token of the user.
 * @param name - The first name.
 * @param lastName - The last name.
 * @param hash - The user hash.
 * @param id - Long - The id of the user.
 * @param isNew - Boolean - If the user is new.
 * @param email - The email of the user.
 * @param avatar - The avatar of the user.
 * @param mobilePhone - The mobile phone of the user.
 * @param isPhoneVerified - If the phone is verified.
 * @param orderNotificationSMS - The order notification SMS.
 * @param isNewUserCreated - If a new user was created.
 *
 */
public data class OtpLoginResponse(
    @SerializedName("access_token")
    var accessToken: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("last_name")
    var lastName: String?,

    @SerializedName("hash")
    var hash: String,

    @SerializedName("id")
    var id: Long,

    @SerializedName("is_new")
    var isNew: Boolean,

    @SerializedName("email")
    var email: String,

    @SerializedName("avatar")
    var avatar: String?,

    @SerializedName("mobile")
    var mobilePhone: String?,

    @SerializedName("phone_validated")
    var isPhoneVerified: Boolean,

    @SerializedName("order_notification_sms")
    var orderNotificationSMS: String,

    @SerializedName("new_user_created")
    var isNewUserCreated: Boolean?
) {
    /**
     * accessToken is not passed on, so the returned UserResponse never carries the token; read it
     * from this object instead.
     */
    public fun toUserResponse(): UserResponse {
        return UserResponse(
            name,
            lastName,
            hash,
            id,
            isNew,
            email,
            avatar,
            mobilePhone,
            isPhoneVerified,
            orderNotificationSMS,
            isNewUserCreated
        )
    }
}
