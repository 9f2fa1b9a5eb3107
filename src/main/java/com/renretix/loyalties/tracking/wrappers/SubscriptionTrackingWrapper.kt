/*
 * Declares tracking hooks that follow a user through subscribing to a program, from screen load
 * through document validation to confirmation, and through the dialog for deleting a subscription.
 */
package com.renretix.loyalties.tracking.wrappers

interface SubscriptionTrackingWrapper {
    fun trackSubscribeProgramLoaded(
        userId: Long,
        programName: String,
        defaultDocumentType: String,
        origin: String
    )

    fun trackSubscriptionClicked(programName: String, origin: String)
    fun trackValidateClicked(userId: Long, programName: String, documentType: String)
    fun trackValidationSuccess(userId: Long, programName: String, documentType: String)
    /**
     * A failure carries an error type string on top of the same user, program and document fields
     * that a success sends.
     */
    fun trackValidationFailure(
        userId: Long,
        programName: String,
        documentType: String,
        subscriptionErrorType: String
    )

    fun trackConfirmationBack(userId: Long, programName: String)
    fun trackConfirmationClicked(userId: Long, programName: String, origin: String)
    fun trackConfirmationSucceeded(userId: Long, programName: String, origin: String)
    /**
     * The three delete events are keyed by program id alone, with no user id or program name.
     */
    fun trackDeleteSubscriptionClosed(progId: String)
    fun trackDeleteSubscriptionDeleted(progId: String)
    fun trackDeleteSubscriptionLoaded(progId: String)
}
