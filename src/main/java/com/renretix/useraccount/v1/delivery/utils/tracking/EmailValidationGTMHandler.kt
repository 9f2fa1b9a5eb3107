/*
 * Sends email validation analytics. screenOpened repeats the one in AuthLandingGTMHandler. The
 * sent, resent, completed and failed events each carry only the caller's origin under
 * EMAIL_VALIDATION_ORIGIN, so they differ only by event name.
 */
package com.renretix.useraccount.v1.delivery.utils.tracking

import com.renretix.tracking.TrackingManager
import com.renretix.useraccount.v1.delivery.utils.*

class EmailValidationGTMHandler {

    // The HashMap holds exactly the screen name and a type that defaults to USER_ACCOUNT.
    fun screenOpened(screenName: String, screenType: String = USER_ACCOUNT) {
        val map = HashMap<String, String>()
        map[SCREEN_NAME] = screenName
        map[SCREEN_TYPE] = screenType

        TrackingManager.createEvent(SCREEN_OPENED)
            .addProperties(map)
            .send()
    }

    // Like the three tracking methods below, this builds a one-entry map and sends it at once,
    // with the origin as a non-null String.
    fun trackEmailValidationSent(origin: String) {
        TrackingManager.createEvent(EMAIL_VALIDATION_SENT)
            .addProperties(
                mapOf(
                    EMAIL_VALIDATION_ORIGIN to origin,
                )
            )
            .send()
    }

    fun trackEmailValidationResent(origin: String) {
        TrackingManager.createEvent(EMAIL_VALIDATION_RESENT)
            .addProperties(
                mapOf(
                    EMAIL_VALIDATION_ORIGIN to origin,
                )
            )
            .send()
    }

    fun trackEmailValidationCompleted(origin: String) {
        TrackingManager.createEvent(EMAIL_VALIDATION_COMPLETED)
            .addProperties(
                mapOf(

                    EMAIL_VALIDATION_ORIGIN to (origin),

                )
            )
            .send()
    }

    fun trackEmailValidationFailed(origin: String) {

        TrackingManager.createEvent(EMAIL_VALIDATION_FAILED)
            .addProperties(
                mapOf(
                    EMAIL_VALIDATION_ORIGIN to origin,
                )
            )
            .send()
    }
}
