/*
 * Builds analytics events for the login, signup, phone validation and account linking flows and
 * hands them to TrackingManager. Each public method builds a small map of property keys to values,
 * taking keys and fixed values from the private Attributes object and event names from Events. It
 * then creates an event, adds the properties and sends it in one chain. The class holds no state,
 * so calls can come in any order, and each public call sends exactly one event. Most nullable
 * inputs pass through orNoSet before going into the map, while a few methods use a raw nullable
 * value or a fixed fallback instead.
 */
package com.renretix.useraccount.v2.delivery.utils.tracking

import com.renretix.models.extensions.orNoSet
import com.renretix.models.extensions.toLowerRoot
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event
import com.renretix.useraccount.v2.domain.model.MessageType
import com.renretix.useraccount.v2.domain.model.SocialType

/**
 * Has no fields, so every instance behaves the same and sends through the shared TrackingManager.
 */
class Tracker {
    /**
     * Derives the value for a social network from the enum constant's name run through
     * toLowerRoot, so renaming a SocialType constant changes the value sent in login, registration
     * and authentication-failure events.
     */
    private fun getStringOf(socialType: SocialType) = socialType.name.toLowerRoot()

    /**
     * Maps the WhatsApp flag to the phone-validation variation: true gives sms_whatsapp, false
     * gives sms and null gives null. trackPhoneValidationStarted then passes that result through
     * orNoSet rather than putting null in its map.
     */
    private fun getVariation(isWhatsAppEnabled: Boolean?): String? {
        return when (isWhatsAppEnabled) {
            null -> null
            true -> Attributes.SMS_WHATSAPP
            false -> Attributes.SMS
        }
    }

    /**
     * Social and phone registration success both come through here. The caller supplies the whole
     * property map, so the two paths send different key sets under the same register.completed
     * event.
     */
    private fun trackRegistrationCompleted(properties: Map<String, String>) {
        TrackingManager.createEvent(Events.REGISTER_COMPLETED)
            .addProperties(properties)
            .send()
    }

    /**
     * Every screen view from this class is tagged with screen type user_account and only the
     * screen name varies; for example, the email completion screen sends Complete Mail.
     */
    private fun trackScreenLoaded(screenName: String) {
        val properties: Map<String, String> = mapOf(
            Attributes.SCREEN_TYPE to Attributes.USER_ACCOUNT,
            Attributes.SCREEN_NAME to screenName
        )

        TrackingManager.createEvent(Events.SCREEN_VIEW)
            .addProperties(properties)
            .send()
    }

    /**
     * Sends login.succeeded with only the login type. Email and social logins go through here,
     * while phone login builds its own map with userId and origin.
     */
    private fun trackLoginSucceeded(loginType: String) {
        val properties: Map<String, String> = mapOf(Attributes.LOGIN_TYPE to loginType)

        TrackingManager.createEvent(Events.LOGIN_SUCCEEDED)
            .addProperties(properties)
            .send()
    }

    /**
     * The login_signup.clicked event is shared by several click methods below. They differ only in
     * the clickLocation value, so that value is what tells the clicks apart.
     */
    fun clickOnOmit(origin: String?) {
        val properties = mapOf(
            Attributes.CLICK_LOCATION to Attributes.OMIT,
            Attributes.ORIGIN to origin.orNoSet()
        )

        TrackingManager.createEvent(Events.LOGIN_SIGNUP_CLICKED)
            .addProperties(properties)
            .send()
    }

    fun clickOnOtherLoginMethods(origin: String?) {
        val properties = mapOf(
            Attributes.CLICK_LOCATION to Attributes.OTHER,
            Attributes.ORIGIN to origin.orNoSet()
        )

        TrackingManager.createEvent(Events.LOGIN_SIGNUP_CLICKED)
            .addProperties(properties)
            .send()
    }

    fun clickOnPrivacyPolicy(origin: String?) {
        val properties = mapOf(
            Attributes.CLICK_LOCATION to Attributes.PRIVACY,
            Attributes.ORIGIN to origin.orNoSet()
        )

        TrackingManager.createEvent(Events.LOGIN_SIGNUP_CLICKED)
            .addProperties(properties)
            .send()
    }

    /**
     * Uses the same privacy click location as clickOnPrivacyPolicy but sends
     * terms_and_conditions.clicked instead of login_signup.clicked.
     */
    fun clickOnPrivacyPolicyCompliance(origin: String?) {
        val properties = mapOf(
            Attributes.CLICK_LOCATION to Attributes.PRIVACY,
            Attributes.ORIGIN to origin.orNoSet()
        )

        TrackingManager.createEvent(Events.TERMS_AND_CONDITIONS_CLICKED)
            .addProperties(properties)
            .send()
    }

    fun clickOnTermsAndConditions(origin: String?) {
        val properties = mapOf(
            Attributes.CLICK_LOCATION to Attributes.TERMS,
            Attributes.ORIGIN to origin.orNoSet()
        )

        TrackingManager.createEvent(Events.LOGIN_SIGNUP_CLICKED)
            .addProperties(properties)
            .send()
    }

    /**
     * Unlike clickOnTermsAndConditions, which sends terms, this sends the terms_and_conditions
     * location under the terms_and_conditions.clicked event.
     */
    fun clickOnTermsAndConditionsCompliance(origin: String?) {
        val properties = mapOf(
            Attributes.CLICK_LOCATION to Attributes.TERMS_AND_CONDITIONS,
            Attributes.ORIGIN to origin.orNoSet()
        )

        TrackingManager.createEvent(Events.TERMS_AND_CONDITIONS_CLICKED)
            .addProperties(properties)
            .send()
    }

    /**
     * A null origin falls back to the fixed home value instead of going through orNoSet as in the
     * other methods. Example: automatically = true and origin = null give loadingType
     * automatically and origin home.
     */
    fun landingLoaded(automatically: Boolean, origin: String?, layout: String) {
        val properties: Map<String, String> = mapOf(
            Attributes.LOADING_TYPE to if (automatically) Attributes.AUTOMATICALLY else Attributes.MANUALLY,
            Attributes.ORIGIN to (origin ?: Attributes.HOME),
            Attributes.LAYOUT to layout.orNoSet()
        )

        TrackingManager.createEvent(Events.LOGIN_SIGNUP_LOADED)
            .addProperties(properties)
            .send()
    }

    /**
     * Phone login failures carry the error under loginErrorMessage, while registration and
     * authentication failures use errorMessage, so the two keys must stay distinct when edited.
     */
    fun phoneLoginFailed(origin: String?, errorMsg: String?) {
        val properties: Map<String, String> = mapOf(
            Attributes.LOGIN_TYPE to Attributes.PHONE,
            Attributes.ORIGIN to origin.orNoSet(),
            Attributes.LOGIN_ERROR_MESSAGE to errorMsg.orNoSet()
        )

        TrackingManager.createEvent(Events.LOGIN_FAILED)
            .addProperties(properties)
            .send()
    }

    fun trackAbTestParticipated(
        campaign: String,
        isParticipating: Boolean,
        variation: String?
    ) {
        // Typed Map<String, Any> because the participation flag goes in as a Boolean rather than a
        // string; the campaign and variation are strings.
        val properties: Map<String, Any> = mapOf(
            Attributes.AB_TESTING to isParticipating,
            Attributes.AB_TESTING_CAMPAIGN to campaign,
            Attributes.AB_TESTING_VARIATION to variation.orNoSet(),
        )
        // The abTesting key constant also serves as the event name here, so changing that constant
        // renames both the property and the event.
        TrackingManager.createEvent(Attributes.AB_TESTING)
            .addProperties(properties)
            .send()
    }

    /**
     * The validation type is the MessageType constant's name as declared, with no case change,
     * unlike the SocialType values built by getStringOf.
     */
    fun trackCodeEntered(origin: String?, messageType: MessageType) {
        val properties: Map<String, String> = mapOf(
            Attributes.ORIGIN to origin.orNoSet(),
            Attributes.PHONE_VALIDATION_TYPE to messageType.name
        )

        TrackingManager.createEvent(Events.PHONE_VALIDATION_INSERT_CODE)
            .addProperties(properties)
            .send()
    }

    /**
     * trackCompleteEmail and trackRegisterInfoCompleted share login_signup_data.complete and
     * differ only in dataCompleteType, email or register_info.
     */
    fun trackCompleteEmail(origin: String?) {
        val properties: Map<String, String> = mapOf(
            Attributes.ORIGIN to origin.orNoSet(),
            Attributes.COMPLETE_TYPE to Attributes.EMAIL
        )

        TrackingManager.createEvent(Events.LOGIN_SIGNUP_DATA_COMPLETED)
            .addProperties(properties)
            .send()
    }

    /**
     * Screen names come straight from Attributes, so these two screens send Complete Mail and
     * complete_password exactly as written there.
     */
    fun trackCompleteEmailScreenLoaded() = trackScreenLoaded(Attributes.COMPLETE_EMAIL)

    fun trackCompletePasswordScreenLoaded() = trackScreenLoaded(Attributes.COMPLETE_PASSWORD)

    /**
     * The origin is stored under the literal phoneValidationOrigin key instead of
     * Attributes.ORIGIN, so this event carries no origin key.
     */
    fun trackCompleted(origin: String?, messageType: MessageType) {
        val properties: Map<String, String> = mapOf(
            "phoneValidationOrigin" to origin.orNoSet(),
            Attributes.PHONE_VALIDATION_TYPE to messageType.name
        )

        TrackingManager.createEvent(Events.PHONE_VALIDATION_COMPLETED)
            .addProperties(properties)
            .send()
    }

    /**
     * Email and phone login starts put the origin under startPoint, not origin. The email start
     * sends login.started and the phone start sends phone.clicked.
     */
    fun trackEmailLoginButtonClicked(origin: String?) {
        val properties: Map<String, String> = mapOf(
            Attributes.START_POINT to origin.orNoSet()
        )
        TrackingManager.createEvent(Events.LOGIN_STARTED)
            .addProperties(properties)
            .send()
    }

    /**
     * Facebook and Google clicks from the login screen pass the caller's origin.
     * trackLinkFacebookClicked and trackLinkGoogleClicked send the same events with origin fixed
     * to link_account.
     */
    fun trackFacebookLoginButtonClicked(origin: String?) {
        val properties: Map<String, String> = mapOf(
            Attributes.ORIGIN to origin.orNoSet()
        )

        TrackingManager.createEvent(Events.AUTHENTICATION_FACEBOOK_CLICKED)
            .addProperties(properties)
            .send()
    }

    /**
     * Registration failure is always reported with registrationType phone. The parameters run
     * errorMsg first, then origin, which is the reverse of phoneLoginFailed.
     */
    fun trackFailedRegistration(
        errorMsg: String?,
        origin: String?
    ) {
        val properties: Map<String, String> = mapOf(
            Attributes.ORIGIN to origin.orNoSet(),
            Attributes.REGISTRATION_TYPE to Attributes.PHONE,
            Attributes.ERROR_MESSAGE to errorMsg.orNoSet()
        )

        TrackingManager.createEvent(Events.REGISTER_FAILED)
            .addProperties(properties)
            .send()
    }

    /**
     * Sends forgot_password as the click location on the shared login_signup.clicked event.
     */
    fun trackForgotPasswordClicked(origin: String?) {
        val properties: Map<String, String> = mapOf(
            Attributes.CLICK_LOCATION to Attributes.FORGOT_PASSWORD,
            Attributes.ORIGIN to origin.orNoSet()
        )

        TrackingManager.createEvent(Events.LOGIN_SIGNUP_CLICKED)
            .addProperties(properties)
            .send()
    }

    fun trackGoogleLoginButtonClicked(origin: String?) {
        val properties: Map<String, String> = mapOf(
            Attributes.ORIGIN to origin.orNoSet()
        )

        TrackingManager.createEvent(Events.AUTHENTICATION_GOOGLE_CLICKED)
            .addProperties(properties)
            .send()
    }

    /**
     * The error message goes into the map as given, without orNoSet, hence the nullable value
     * type. No origin key is sent.
     */
    fun trackLinkAccountFailed(errorMsg: String?) {
        val properties: Map<String, String?> = mapOf(
            Attributes.LOGIN_TYPE to Attributes.PHONE,
            Attributes.LOGIN_ERROR_MESSAGE to errorMsg
        )

        TrackingManager.createEvent(Events.LOGIN_FAILED)
            .addProperties(properties)
            .send()
    }

    fun trackLinkFacebookClicked() {
        val properties: Map<String, String> = mapOf(
            Attributes.ORIGIN to Attributes.LINK_ACCOUNT
        )

        TrackingManager.createEvent(Events.AUTHENTICATION_FACEBOOK_CLICKED)
            .addProperties(properties)
            .send()
    }

    fun trackLinkGoogleClicked() {
        val properties: Map<String, String> = mapOf(
            Attributes.ORIGIN to Attributes.LINK_ACCOUNT
        )

        TrackingManager.createEvent(Events.AUTHENTICATION_GOOGLE_CLICKED)
            .addProperties(properties)
            .send()
    }

    /**
     * The bottom sheet view is always middle; only the variation comes from the caller.
     */
    fun trackLoginBottomSheetShown(variation: String) {
        val properties: Map<String, String> = mapOf(
            Attributes.BOTTOM_SHEET_VIEW to Attributes.MIDDLE,
            Attributes.BOTTOM_SHEET_VARIATION to variation
        )

        TrackingManager.createEvent(Events.BOTTOM_SHEET_SHOWN)
            .addProperties(properties)
            .send()
    }

    /**
     * Delegates to the private overload with the email login type.
     */
    fun trackLoginSucceeded() = trackLoginSucceeded(Attributes.EMAIL)

    fun trackMessageResent(origin: String?, messageType: MessageType) {
        val properties: Map<String, String> = mapOf(
            Attributes.ORIGIN to origin.orNoSet(),
            Attributes.PHONE_VALIDATION_TYPE to messageType.name
        )

        TrackingManager.createEvent(Events.PHONE_VALIDATION_RESENT)
            .addProperties(properties)
            .send()
    }

    /**
     * Sent when a code message goes out. It adds the country prefix to the origin and type that
     * the resent and code-entered events also carry.
     */
    fun trackMessageSent(origin: String?, countryPrefix: String?, messageType: MessageType) {
        val properties: Map<String, String> = mapOf(
            Attributes.ORIGIN to origin.orNoSet(),
            Attributes.PHONE_VALIDATION_TYPE to messageType.name,
            Attributes.COUNTRY_PREFIX to countryPrefix.orNoSet()
        )

        TrackingManager.createEvent(Events.PHONE_VALIDATION_SENT)
            .addProperties(properties)
            .send()
    }

    fun trackPhoneLoginButtonClicked(origin: String?) {
        val properties: Map<String, String> = mapOf(
            Attributes.START_POINT to origin.orNoSet()
        )

        TrackingManager.createEvent(Events.PHONE_CLICKED)
            .addProperties(properties)
            .send()
    }

    /**
     * Unlike the email and social path through trackLoginSucceeded, phone login success adds the
     * user id and the origin.
     */
    fun trackPhoneLoginSucceeded(userId: String, origin: String?) {
        val properties: Map<String, String> = mapOf(
            Attributes.USER_ID to userId,
            Attributes.LOGIN_TYPE to Attributes.PHONE,
            Attributes.ORIGIN to origin.orNoSet()
        )

        TrackingManager.createEvent(Events.LOGIN_SUCCEEDED)
            .addProperties(properties)
            .send()
    }

    fun trackPhoneNumberClicked(origin: String?) {
        val properties: Map<String, String> = mapOf(
            Attributes.CLICK_LOCATION to Attributes.PHONE,
            Attributes.ORIGIN to origin.orNoSet()
        )

        TrackingManager.createEvent(Events.LOGIN_SIGNUP_CLICKED)
            .addProperties(properties)
            .send()
    }

    /**
     * As in trackLinkAccountFailed, the error message skips orNoSet, which is why the map allows
     * null values.
     */
    fun trackPhoneValidationFailed(origin: String?, messageType: MessageType, errorMsg: String?) {
        val properties: Map<String, String?> = mapOf(
            Attributes.ORIGIN to origin.orNoSet(),
            Attributes.PHONE_VALIDATION_TYPE to messageType.name,
            Attributes.PHONE_VALIDATION_ERROR_MESSAGE to errorMsg
        )

        TrackingManager.createEvent(Events.PHONE_VALIDATION_FAILED)
            .addProperties(properties)
            .send()
    }

    /**
     * Origin is sent twice: under origin and under the literal phoneValidationOrigin key that
     * trackCompleted also uses. Example: isWhatsAppEnabled = true and countryPrefix = "+34" give
     * phoneValidationVariation sms_whatsapp and countryPrefix +34.
     */
    fun trackPhoneValidationStarted(origin: String?, countryPrefix: String?, isWhatsAppEnabled: Boolean?) {
        val variation = getVariation(isWhatsAppEnabled)

        val properties: Map<String, String> = mapOf(
            Attributes.ORIGIN to origin.orNoSet(),
            "phoneValidationOrigin" to origin.orNoSet(),
            Attributes.COUNTRY_PREFIX to countryPrefix.orNoSet(),
            Attributes.PHONE_VALIDATION_VARIATION to variation.orNoSet()
        )

        TrackingManager.createEvent(Events.PHONE_VALIDATION_STARTED)
            .addProperties(properties)
            .send()
    }

    fun trackRegisterInfoCompleted(origin: String?) {
        val properties: Map<String, String> = mapOf(
            Attributes.ORIGIN to origin.orNoSet(),
            Attributes.COMPLETE_TYPE to Attributes.REGISTER_INFO
        )

        TrackingManager.createEvent(Events.LOGIN_SIGNUP_DATA_COMPLETED)
            .addProperties(properties)
            .send()
    }

    /**
     * register.started always reports phone as its start point.
     */
    fun trackRegisterInfoStarted() {
        val properties: Map<String, String> = mapOf(
            Attributes.START_POINT to Attributes.PHONE
        )

        TrackingManager.createEvent(Events.REGISTER_STARTED)
            .addProperties(properties)
            .send()
    }

    /**
     * Reuses the private login-success overload, using the SocialType string from getStringOf as
     * the login type.
     */
    fun trackSocialLoginSucceeded(socialType: SocialType) = trackLoginSucceeded(getStringOf(socialType))

    /**
     * Social registrations send only registrationType with no origin. trackSuccessfulRegistration
     * adds the origin and fixes the type to phone.
     */
    fun trackSocialRegistrationCompleted(socialType: SocialType) {
        val properties = mapOf(
            Attributes.REGISTRATION_TYPE to getStringOf(socialType)
        )

        trackRegistrationCompleted(properties)
    }

    fun trackSuccessfulRegistration(origin: String?) {
        val properties = mapOf(
            Attributes.ORIGIN to origin.orNoSet(),
            Attributes.REGISTRATION_TYPE to Attributes.PHONE
        )

        trackRegistrationCompleted(properties)
    }

    /**
     * Reports authentication.failed with the social network's string under authenticationType and
     * the error under errorMessage.
     */
    fun trackTokenObtainingFailed(socialType: SocialType, errorMsg: String?) {
        val properties = mapOf(
            Attributes.AUTHENTICATION_TYPE to getStringOf(socialType),
            Attributes.ERROR_MESSAGE to errorMsg.orNoSet()
        )

        TrackingManager.createEvent(Events.AUTHENTICATION_FAILED)
            .addProperties(properties)
            .send()
    }

    /**
     * Holds property keys such as origin and clickLocation, fixed values such as phone, omit and
     * user_account, and screen names. These strings are what reach TrackingManager, so renaming
     * one changes the reported data.
     */
    private object Attributes {
        const val AB_TESTING = "abTesting"
        const val AB_TESTING_CAMPAIGN = "abTestingCampaign"
        const val AB_TESTING_VARIATION = "abTestingVariation"
        const val AUTHENTICATION_TYPE = "authenticationType"
        const val AUTOMATICALLY = "automatically"
        const val BOTTOM_SHEET_VARIATION = "bottomSheetVariation"
        const val BOTTOM_SHEET_VIEW = "bottomSheetView"
        const val CLICK_LOCATION = "clickLocation"
        const val COMPLETE_EMAIL = "Complete Mail"
        const val COMPLETE_PASSWORD = "complete_password"
        const val COMPLETE_TYPE = "dataCompleteType"
        const val COUNTRY_PREFIX = "countryPrefix"
        const val EMAIL = "email"
        const val ERROR_MESSAGE = "errorMessage"
        const val FORGOT_PASSWORD = "forgot_password"
        const val HOME = "home"
        const val LAYOUT = "layout"
        const val LINK_ACCOUNT = "link_account"
        const val LOADING_TYPE = "loadingType"
        const val LOGIN_ERROR_MESSAGE = "loginErrorMessage"
        const val LOGIN_TYPE = "loginType"
        const val MANUALLY = "manually"
        const val MIDDLE = "middle"
        const val OMIT = "omit"
        const val ORIGIN = "origin"
        const val OTHER = "other"
        const val PHONE = "phone"
        const val PHONE_VALIDATION_ERROR_MESSAGE = "phoneValidationErrorMessage"
        const val PHONE_VALIDATION_TYPE = "phoneValidationType"
        const val PHONE_VALIDATION_VARIATION = "phoneValidationVariation"
        const val PRIVACY = "privacy"
        const val REGISTRATION_TYPE = "registrationType"
        const val REGISTER_INFO = "register_info"
        const val SMS = "sms"
        const val SMS_WHATSAPP = "sms_whatsapp"
        const val SCREEN_NAME = "screenName"
        const val SCREEN_TYPE = "screenType"
        const val START_POINT = "startPoint"
        const val TERMS = "terms"
        const val TERMS_AND_CONDITIONS = "terms_and_conditions"
        const val USER_ACCOUNT = "user_account"
        const val USER_ID = "userId"
    }

    /**
     * Event names given to TrackingManager.createEvent. A constant name does not always match its
     * string, e.g. AUTHENTICATION_FACEBOOK_CLICKED is facebook.clicked, so match reported events
     * by value.
     */
    private object Events {
        const val AUTHENTICATION_FACEBOOK_CLICKED = "facebook.clicked"
        const val AUTHENTICATION_FAILED = "authentication.failed"
        const val AUTHENTICATION_GOOGLE_CLICKED = "authentication_google.clicked"
        const val BOTTOM_SHEET_SHOWN = "bottom_sheet.shown"
        const val LOGIN_FAILED = "login.failed"
        const val LOGIN_SIGNUP_CLICKED = "login_signup.clicked"
        const val LOGIN_SIGNUP_DATA_COMPLETED = "login_signup_data.complete"
        const val LOGIN_SIGNUP_LOADED = "login_signup_loaded"
        const val LOGIN_STARTED = "login.started"
        const val LOGIN_SUCCEEDED = "login.succeeded"
        const val PHONE_CLICKED = "phone.clicked"
        const val PHONE_VALIDATION_COMPLETED = "phone_validation.completed"
        const val PHONE_VALIDATION_FAILED = "phone_validation.failed"
        const val PHONE_VALIDATION_INSERT_CODE = "phone_validation_insert.code"
        const val PHONE_VALIDATION_RESENT = "phone_validation.resent"
        const val PHONE_VALIDATION_SENT = "phone_validation.sent"
        const val PHONE_VALIDATION_STARTED = "phone_validation.started"
        const val REGISTER_COMPLETED = "register.completed"
        const val REGISTER_FAILED = "register.failed"
        const val REGISTER_STARTED = "register.started"
        const val SCREEN_VIEW = "screenview"
        const val TERMS_AND_CONDITIONS_CLICKED = "terms_and_conditions.clicked"
    }
}
