/*
 * Sends analytics events through TrackingManager when an account deletion finishes or fails. Each
 * method builds an event by name, attaches one property and sends it. The completed event reads
 * the user id from the repository at the moment it is sent.
 */
package com.renretix.my_account.deleteaccount.infrastructure.service.tracking

import com.renretix.models.extensions.orNoSet
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.tracking.TrackingManager

internal class DeleteAccountTrackerImpl(private val userDataRepository: UserDataRepository) : DeleteAccountTracker {

    private object Events {
        const val DELETE_ACCOUNT_COMPLETED = "delete_account_completed"
        const val DELETE_ACCOUNT_FAILED = "delete_account_failed"
    }

    private object Attributes {
        const val ERROR_MESSAGE = "errorMessage"
        const val USER_ID = "userId"
    }

    /**
     * If the repository has no user id, the property value comes from orNoSet applied to null.
     */
    override suspend fun trackDeleteAccountCompleted() {
        TrackingManager.createEvent(
            Events.DELETE_ACCOUNT_COMPLETED
        ).addProperty(
            Attributes.USER_ID,
            userDataRepository.getUserId()?.toString().orNoSet()
        ).send()
    }

    /**
     * Carries only the error message, without a user id.
     */
    override suspend fun trackDeleteAccountFailed(errorMessage: String) {
        TrackingManager.createEvent(
            Events.DELETE_ACCOUNT_FAILED
        ).addProperty(
            Attributes.ERROR_MESSAGE,
            errorMessage
        ).send()
    }
}
