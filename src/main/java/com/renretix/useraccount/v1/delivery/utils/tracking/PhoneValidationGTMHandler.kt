/*
 * Sends phone-validation analytics events through TrackingManager. Each public method builds a
 * fresh map of string properties, attaches it to an event with a fixed name and sends it at once.
 * The class keeps no state, so its methods can be called in any order. Phone-validation events
 * carry the origin and the message type's name. Modal events instead carry a modal type that
 * getModalType derives from the origin.
 */
package com.renretix.useraccount.v1.delivery.utils.tracking

import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event
import com.renretix.useraccount.v1.domain.model.MessageType

class PhoneValidationGTMHandler {

    fun trackCompleted(origin: String?, messageType: MessageType) {
        // Origin and other nullable arguments go into the map as they are, so a null argument
        // becomes a null property value.
        val params = mutableMapOf<String, String?>()
        params["phoneValidationOrigin"] = origin
        params["phoneValidationType"] = messageType.name
        TrackingManager.createEvent("phone_validation_completed").addProperties(params).send()
    }

    fun trackFailed(origin: String?, messageType: MessageType, errorMsg: String?) {
        val params = mutableMapOf<String, String?>()
        params["phoneValidationOrigin"] = origin
        params["phoneValidationType"] = messageType.name
        params["phoneValidationErrorMessage"] = errorMsg
        TrackingManager.createEvent("phone_validation_failed").addProperties(params).send()
    }

    fun trackMessageResent(origin: String?, messageType: MessageType) {
        val params = mutableMapOf<String, String?>()
        params["phoneValidationOrigin"] = origin
        params["phoneValidationType"] = messageType.name
        TrackingManager.createEvent("phone_validation_resent").addProperties(params).send()
    }

    fun trackMessageSent(origin: String?, countryPrefix: String?, messageType: MessageType) {
        val params = mutableMapOf<String, String?>()
        params["phoneValidationOrigin"] = origin
        params["phoneValidationType"] = messageType.name
        params["countryPrefix"] = countryPrefix
        TrackingManager.createEvent("phone_validation_sent").addProperties(params).send()
    }

    /**
     * This sends the same "modal_closed" event as trackModalCancelled. Only the action value
     * differs: "continue" here, "no" there.
     */
    fun trackModalAccepted(origin: String) {
        val params = mutableMapOf<String, String?>()
        params["modalType"] = getModalType(origin)
        params["action"] = "continue"
        params["clickLocation"] = "button"
        TrackingManager.createEvent("modal_closed").addProperties(params).send()
    }

    fun trackModalCancelled(origin: String) {
        val params = mutableMapOf<String, String?>()
        params["modalType"] = getModalType(origin)
        params["action"] = "no"
        params["clickLocation"] = "button"
        TrackingManager.createEvent("modal_closed").addProperties(params).send()
    }

    fun trackModalLoaded(origin: String) {
        val params = mutableMapOf<String, String?>()
        params["modalType"] = getModalType(origin)
        TrackingManager.createEvent("modal_loaded").addProperties(params).send()
    }

    /**
     * The "my_account_edit" origin has its own fixed type. Any other origin is appended to a
     * prefix, so "signup" gives "validate_phone_signup".
     */
    private fun getModalType(origin: String) =
        if (origin == "my_account_edit") {
            "edit_validated_phone"
        } else {
            "validate_phone_$origin"
        }

    fun trackStarted(origin: String?, countryPrefix: String?, isWhatsAppEnabled: Boolean) {
        val params = mutableMapOf<String, String?>()
        params["phoneValidationOrigin"] = origin
        params["countryPrefix"] = countryPrefix
        // Records which delivery channels were offered. True gives "sms_whatsapp" and false gives
        // "sms".
        params["phoneValidationVariation"] =
            if (isWhatsAppEnabled) "sms_whatsapp" else "sms"
        TrackingManager.createEvent("phone_validation_started").addProperties(params).send()
    }

    fun trackCodeEntered(origin: String?, messageType: MessageType) {
        val params = mutableMapOf<String, String?>()
        params["phoneValidationOrigin"] = origin
        params["phoneValidationType"] = messageType.name
        TrackingManager.createEvent("phone_validation_insert_code").addProperties(params).send()
    }
}
