/*
 * Holds a user's profile and notification preferences as mutable fields that start as null or
 * false. Login status comes from the hash alone.
 */
package com.renretix.models.session.data

import android.text.TextUtils
import com.renretix.models.models.payment.CreditCard

class UserData {
    var userHash: String? = null
    var userName: String? = null
    var userRegisteredDate: String? = null
    var userLastName: String? = null
    var userNickname: String? = null
    var userIdentityCard: String? = null
    var userAvatar: String? = null
    var userMobile: String? = null
    var userEmail: String? = null

    @Deprecated(message = "not used")
    var creditCard: CreditCard? = null
    var userId: Long = 0
    var userReceiveSMS = false
    var userFacebookAutoShare = false
    var userReceivesReviewReminder = false
    var userReceivesNewsletter = false
    var userReceivesPushNewsletter = false
    var userReceivesPushReviewReminder = false
    var userReceivesPushOrderConfirmation = false
    /**
     * The user counts as logged in when userHash is neither null nor empty. TextUtils.isEmpty
     * treats null as empty, so a fresh instance reports false.
     */
    fun isLogged(): Boolean {
        return !TextUtils.isEmpty(userHash)
    }
}
