/*
 * Runs step six of the send-order chain, whose next step is fixed to step seven at construction.
 * Before handing on, it stores age data for the user when the selected country allows storing age
 * validation. A birthday takes precedence and is formatted as a timestamp, and otherwise a true
 * age-validation flag sets ofAge. The data goes both into the session user and into a copy built
 * from session fields, and that copy is sent through putUserForCountry inside launchTask.
 */
package com.renretix.checkout.businesslogic.handlers

import com.renretix.checkout.businesslogic.entities.SendOrderStep
import com.renretix.checkout.services.repositories.PutUserForCountry
import com.renretix.commons.util.functions.launchTask
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.profile.User
import com.renretix.models.models.profile.UserData
import com.renretix.models.utils.DateFormatter

internal class SendOrderStepSix(stepSeven: SendOrderStepSeven,
                                private val session: Session,
                                private val putUserForCountry: PutUserForCountry,
                                private val locationDataRepository: LocationDataRepository) : SendOrderStep() {

    init {
        nextStep = stepSeven
    }

    private fun cloneUserToUpdate(): User {
        return User().apply {
            id = session.userId
            name = session.userName
            mobile = session.userMobile
            avatar = session.userAvatar
            lastName = session.userLastName
            nickname = session.userNickname
            identityCard = session.userIdentityCard
            isReceivesNewsletter = session.isUserReceivesNewsletter
            isReceivesReviewReminder = session.isUserReceivesReviewReminder
            isReceivesPushNewsletter = session.isUserReceivesPushNewsletter
            isReceivesPushReviewReminder = session.isUserReceivesPushReviewReminder
            isReceivesPushOrderConfirmation = session.isUserReceivesPushOrderConfirmation
            orderNotificationSMS = session.userOrderNotificationSMS
            // isReceiveSMS is derived rather than copied, and is true only when a mobile is stored
            // and differs from String.empty().
            isReceiveSMS = session.userMobile != null && session.userMobile != String.empty()
            isFacebookAutoShare = session.isUserFacebookAutoShare
        }
    }

    private fun postUserUpdate() {
        val country = locationDataRepository.getSelectedCountry()
        // Comparing with true treats a null country, null restriction or null flag as not allowed,
        // which skips the update entirely.
        if (country?.ageRestriction?.ageValidationStoringAllowed == true) {
            try {
                val data = UserData()
                // The birthday branch wins when both values exist. A false age flag leaves ofAge
                // unset, so the data is sent without either field.
                when {
                    session.userBirthday != null -> {
                        val dateFormatted = DateFormatter.formatStringDate(session.userBirthday, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                        data.birth = dateFormatted
                    }
                    session.userAgeValidationBinary != null -> {
                        if (session.userAgeValidationBinary == true) {
                            data.ofAge = session.userAgeValidationBinary
                        }
                    }
                }
                // The session user receives the same data object, so local state matches what is
                // sent.
                session.user?.data = data
                val userToUpdate = cloneUserToUpdate()
                userToUpdate.data = data
                launchTask {
                    putUserForCountry(userToUpdate, locationDataRepository.getCountryId().toString())
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override suspend fun isValid() {
        // The user update is started before goNext, so step seven runs after it has been launched.
        postUserUpdate()
        goNext()
    }
}
