/*
 * Builds analytics payloads for the subscription flow: confirmation, the program form, document
 * validation and the delete-subscription modal. Most methods fill a fresh HashMap with keys from
 * the companion object and pass it, with an event from Events, to pushData inherited from
 * BaseGTMHandler. trackSubscriptionClicked instead chains TrackingManager's createEvent,
 * addProperties and send. Each call builds its own map, so no state is shared between calls and
 * they can come in any order.
 */
package com.renretix.loyalties.tracking.handlers

import com.google.common.base.CaseFormat
import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler
import com.renretix.loyalties.tracking.wrappers.SubscriptionTrackingWrapper
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Events
import com.renretix.tracking.extensions.pairOf
import java.util.HashMap
import javax.inject.Inject

@Deprecated("Move to tracking lib")
class SubscriptionTrackingHandler @Inject constructor() : BaseGTMHandler(), SubscriptionTrackingWrapper {

    /**
     * Shared user fields come first. The back event adds only the program name, while the clicked
     * and succeeded variants below also record the origin.
     */
    override fun trackConfirmationBack(userId: Long, programName: String) {
        val dataLayer: MutableMap<String, Any?> = HashMap()
        // The Long id is sent as text, so 42L becomes "42".
        dataLayer[USER_ID] = userId.toString()
        // Every user-scoped method here sends the not_set placeholder under this key instead of a
        // real order count.
        dataLayer[USER_TOTAL_ORDERS] = NOT_SET
        dataLayer[SUBSCRIPTION_PROGRAM_NAME] = programName
        pushData(dataLayer, Events.SUBSCRIPTION_CONFIRMATION_BACK)
    }

    override fun trackConfirmationClicked(userId: Long, programName: String, origin: String) {
        val dataLayer: MutableMap<String, Any?> = HashMap()
        dataLayer[USER_ID] = userId.toString()
        dataLayer[USER_TOTAL_ORDERS] = NOT_SET
        dataLayer[SUBSCRIPTION_PROGRAM_NAME] = programName
        dataLayer[SUBSCRIPTION_ORIGIN] = origin
        pushData(dataLayer, Events.SUBSCRIPTION_CONFIRMATION)
    }

    override fun trackConfirmationSucceeded(userId: Long, programName: String, origin: String) {
        val dataLayer: MutableMap<String, Any?> = HashMap()
        dataLayer[USER_ID] = userId.toString()
        dataLayer[USER_TOTAL_ORDERS] = NOT_SET
        dataLayer[SUBSCRIPTION_PROGRAM_NAME] = programName
        dataLayer[SUBSCRIPTION_ORIGIN] = origin
        pushData(dataLayer, Events.SUBSCRIPTION_SUCCEEDED)
    }

    /**
     * Records that the modal was dismissed without deleting. It shares the closed event with
     * trackDeleteSubscriptionDeleted, and the two differ only in the action value.
     */
    override fun trackDeleteSubscriptionClosed(progId: String) {
        val dataLayer: MutableMap<String, Any?> = HashMap()
        // Guava converts the id from upper underscore to lower camel case. For example,
        // "GOLD_CLUB" becomes "goldClub", so the modal type reads "delete_subscription_goldClub".
        val deleteText = CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, progId)
        dataLayer[MODAL_TYPE] = DELETE_SUBSCRIPTION + deleteText
        dataLayer[ACTION] = ACTION_NOT_DELETE
        dataLayer[CLICK_LOCATION] = BUTTON
        pushData(dataLayer, Events.SUBSCRIPTION_DELETE_MODAL_CLOSED)
    }

    /**
     * Uses the same event and modal type as the closed case, but the action is delete instead of
     * not_delete. Both record a button as the click location.
     */
    override fun trackDeleteSubscriptionDeleted(progId: String) {
        val dataLayer: MutableMap<String, Any?> = HashMap()
        val deleteText = CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, progId)
        dataLayer[MODAL_TYPE] = DELETE_SUBSCRIPTION + deleteText
        dataLayer[ACTION] = ACTION_DELETE
        dataLayer[CLICK_LOCATION] = BUTTON
        pushData(dataLayer, Events.SUBSCRIPTION_DELETE_MODAL_CLOSED)
    }

    /**
     * The loaded event carries only the modal type, with no action or click location.
     */
    override fun trackDeleteSubscriptionLoaded(progId: String) {
        val dataLayer: MutableMap<String, Any?> = HashMap()
        val deleteText = CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, progId)
        dataLayer[MODAL_TYPE] = DELETE_SUBSCRIPTION + deleteText
        pushData(dataLayer, Events.SUBSCRIPTION_DELETE_MODAL_LOADED)
    }

    /**
     * The preselected document type goes under its own key, separate from selectedDocumentType,
     * which the validation methods use for the user's pick.
     */
    override fun trackSubscribeProgramLoaded(userId: Long, programName: String, defaultDocumentType: String, origin: String) {
        val dataLayer: MutableMap<String, Any?> = HashMap()
        dataLayer[USER_ID] = userId.toString()
        dataLayer[USER_TOTAL_ORDERS] = NOT_SET
        dataLayer[SUBSCRIPTION_PROGRAM_NAME] = programName
        dataLayer[DEFAULT_DOC_TYPE] = defaultDocumentType
        dataLayer[SUBSCRIPTION_ORIGIN] = origin
        pushData(dataLayer, Events.SUBSCRIPTION_FORM_LOADED)
    }

    /**
     * This method builds the event through TrackingManager rather than pushData. It attaches three
     * pairs, with the submission type fixed to the CANCEL constant, before calling send.
     */
    override fun trackSubscriptionClicked(programName: String, origin: String) {
        TrackingManager
            .createEvent(SUBSCRIPTION_SUBMISSION_CLICKED)
            .addProperties(
                pairOf(SUBSCRIPTION_SUBMISSION_TYPE, CANCEL),
                pairOf(SUBSCRIPTION_PROGRAM_NAME, programName),
                pairOf(SUMISSION_ORIGIN, origin),
            )
            .send()
    }

    /**
     * Validation events put the chosen document type under selectedDocumentType. The failure
     * variant also adds the caller's error type unchanged.
     */
    override fun trackValidateClicked(userId: Long, programName: String, documentType: String) {
        val dataLayer: MutableMap<String, Any?> = HashMap()
        dataLayer[USER_ID] = userId.toString()
        dataLayer[USER_TOTAL_ORDERS] = NOT_SET
        dataLayer[SUBSCRIPTION_PROGRAM_NAME] = programName
        dataLayer[SELECTED_DOC_TYPE] = documentType
        pushData(dataLayer, Events.SUBSCRIPTION_VALIDATE)
    }

    override fun trackValidationFailure(userId: Long, programName: String, documentType: String, subscriptionErrorType: String) {
        val dataLayer: MutableMap<String, Any?> = HashMap()
        dataLayer[USER_ID] = userId.toString()
        dataLayer[USER_TOTAL_ORDERS] = NOT_SET
        dataLayer[SUBSCRIPTION_PROGRAM_NAME] = programName
        dataLayer[SELECTED_DOC_TYPE] = documentType
        dataLayer[SUBSCRIPTION_ERROR_TYPE] = subscriptionErrorType
        pushData(dataLayer, Events.SUBSCRIPTION_VALIDATION_FAILED)
    }

    override fun trackValidationSuccess(userId: Long, programName: String, documentType: String) {
        val dataLayer: MutableMap<String, Any?> = HashMap()
        dataLayer[USER_ID] = userId.toString()
        dataLayer[USER_TOTAL_ORDERS] = NOT_SET
        dataLayer[SUBSCRIPTION_PROGRAM_NAME] = programName
        dataLayer[SELECTED_DOC_TYPE] = documentType
        pushData(dataLayer, Events.SUBSCRIPTION_VALIDATION_SUCCEEDED)
    }

    companion object {
        const val SUBSCRIPTION_SUBMISSION_TYPE = "subscriptionSubmissionType"
        const val SUBSCRIPTION_SUBMISSION_CLICKED = "subscription_submission_clicked"
        const val CANCEL = "CANCEL"
        const val USER_TOTAL_ORDERS = "userTotalOrders"
        const val USER_ID = "userId"
        const val SUBSCRIPTION_PROGRAM_NAME = "subscriptionProgramName"
        const val SUBSCRIPTION_ORIGIN = "subscriptionOrigin"
        const val SUBSCRIPTION_ERROR_TYPE = "subscriptionErrorType"
        const val SELECTED_DOC_TYPE = "selectedDocumentType"
        /**
         * This prefix is joined directly to the camel-cased id, and its trailing underscore is the
         * only separator.
         */
        const val DELETE_SUBSCRIPTION = "delete_subscription_"
        const val MODAL_TYPE = "modalType"
        const val ACTION_NOT_DELETE = "not_delete"
        const val ACTION = "action"
        const val ACTION_DELETE = "delete"
        const val DEFAULT_DOC_TYPE = "defaultDocumentType"
        const val CLICK_LOCATION = "clickLocation"
        const val SUMISSION_ORIGIN = "sumissionOrigin"
        const val NOT_SET = "not_set"
        const val BUTTON = "button"
    }
}
