/*
 * Copies a Session into a new UserData field by field, so callers get the session's profile and
 * preference flags in UserData form.
 */
package com.renretix.models.session.data

import com.renretix.models.models.Session

fun Session.asUserData() = UserData().apply {
    // The labelled receiver is needed inside apply, where plain names resolve to the UserData
    // fields being set.
    userHash = this@asUserData.userHash
    userName = this@asUserData.userName
    userRegisteredDate = this@asUserData.userRegisteredDate
    userLastName = this@asUserData.userLastName
    userNickname = this@asUserData.userNickname
    userIdentityCard = this@asUserData.userIdentityCard
    userAvatar = this@asUserData.userAvatar
    userMobile = this@asUserData.userMobile
    userEmail = this@asUserData.userEmail
    creditCard = this@asUserData.creditCard
    // Session's userId goes through toLong() because UserData stores it as a Long.
    userId = this@asUserData.userId.toLong()
    userReceiveSMS = this@asUserData.isUserReceiveSMS
    userFacebookAutoShare = this@asUserData.isUserFacebookAutoShare
    userReceivesReviewReminder = this@asUserData.isUserReceivesReviewReminder
    userReceivesNewsletter = this@asUserData.isUserReceivesNewsletter
    userReceivesPushNewsletter = this@asUserData.isUserReceivesPushNewsletter
    userReceivesPushReviewReminder = this@asUserData.isUserReceivesPushReviewReminder
    userReceivesPushOrderConfirmation = this@asUserData.isUserReceivesPushOrderConfirmation
}
