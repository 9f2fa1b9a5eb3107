package com.renretix.models.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The signed-in user's profile as the server sends and receives it.
 */
class User @JvmOverloads constructor(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("companyName") var companyName: String? = null,
    @SerializedName("companyNumber") var companyNumber: String? = null
) : Serializable {
    @SerializedName("hash") var hash: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("lastName") var lastName: String? = null
    @SerializedName("nickname") var nickname: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("mobile") var mobile: String? = null
    @SerializedName("avatar") var avatar: String? = null
    @SerializedName("identityCard") var identityCard: String? = null
    @SerializedName("registeredDate") var registeredDate: String? = null
    @SerializedName("firstOrderDate") var firstOrderDate: String? = null
    @SerializedName("birthday") var birthday: String? = null
    @SerializedName("receiveSMS") var isReceiveSMS: Boolean = false
    @SerializedName("facebookAutoShare") var isFacebookAutoShare: Boolean = false
    @SerializedName("receivesNewsletter") var isReceivesNewsletter: Boolean = false
    @SerializedName("receivesReviewReminder") var isReceivesReviewReminder: Boolean = false
    @SerializedName("receivesPushNewsletter") var isReceivesPushNewsletter: Boolean = false
    @SerializedName("receivesPushReviewReminder") var isReceivesPushReviewReminder: Boolean = false
    @SerializedName("receivesPushOrderConfirmation") var isReceivesPushOrderConfirmation: Boolean = false
    @SerializedName("orderNotificationSMS") var orderNotificationSMS: String? = null
    @SerializedName("phoneVerified") var phoneVerified: Boolean? = null
    @SerializedName("newUserCreated") var newUserCreated: Boolean = false
    @SerializedName("data") var data: UserData? = null
}
