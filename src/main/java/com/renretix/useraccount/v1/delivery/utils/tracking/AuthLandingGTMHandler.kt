/*
 * Sends authentication-flow analytics events. The class keeps no state: each method calls
 * TrackingManager.createEvent with an event name, attaches a map of property keys from the
 * constants file, then calls send, and every method keeps that order. The public wrappers for
 * email, Google and Facebook funnel into private helpers (loginSuccess, loginFailed,
 * socialLoginFailed), so within each group the source string is the only difference between
 * events.
 */
package com.renretix.useraccount.v1.delivery.utils.tracking

import com.renretix.tracking.TrackingManager
import com.renretix.useraccount.v1.delivery.utils.*

class AuthLandingGTMHandler {

    // A null origin is reported as HOME. The automatically flag picks AUTOMATICALLY or MANUALLY
    // for the loading type, and the layout is always FACEBOOK_GOOGLE_LOGIN.
    fun landingLoaded(automatically: Boolean, origin: String?) {
        TrackingManager.createEvent(LOGIN_SIGNUP_LOADED)
            .addProperties(
                mapOf(
                    LOADING_TYPE to if (automatically) { AUTOMATICALLY } else { MANUALLY },
                    ORIGIN to (origin ?: HOME),
                    LAYOUT to FACEBOOK_GOOGLE_LOGIN
                )
            )
            .send()
    }

    fun emailLoginSuccess(userId: Long?) {
        loginSuccess(userId, EMAIL)
    }

    fun googleLoginSuccess(userId: Long?) {
        loginSuccess(userId, GOOGLE)
    }

    fun facebookLoginSuccess(userId: Long?) {
        loginSuccess(userId, FACEBOOK)
    }

    // The userId goes into the map as given, so a null id reaches addProperties as a null value.
    private fun loginSuccess(userId: Long?, source: String) {
        TrackingManager.createEvent(LOGIN_SUCCEEDED)
            .addProperties(
                mapOf(
                    USER_ID to userId,
                    LOGIN_TYPE to source
                )
            )
            .send()
    }

    fun emailLoginFailed(errorMsg: String?) {
        loginFailed(EMAIL, errorMsg, false)
    }

    // Joins the errors with commas behind the EMPTY prefix, so ["bad password"] is sent as
    // "empty:bad password" and an empty list as "empty:".
    fun emailLoginFailed(errorsList: List<String>) {
        loginFailed(EMAIL, errorsList.joinToString(separator = ",", prefix = EMPTY), false)
    }

    // Builds the same joined message as the list overload of emailLoginFailed, but under the
    // registration keys, with the registration type fixed to EMAIL.
    fun registrationFailed(errorsList: List<String>) {
        TrackingManager.createEvent(REGISTER_FAILED)
            .addProperties(
                mapOf(
                    REGISTRATION_TYPE to EMAIL,
                    REGISTRATION_ERROR_MESSAGE to errorsList.joinToString(separator = ",", prefix = EMPTY)
                )
            )
            .send()
    }

    // Sends the same properties as a failed email login, but the blocked flag switches the event
    // name to LOGIN_BLOCKED.
    fun blockedUser(errorMsg: String?) {
        loginFailed(EMAIL, errorMsg, true)
    }

    fun googleLoginFailed(errorMsg: String?) {
        socialLoginFailed(GOOGLE, errorMsg)
    }

    fun facebookLoginFailed(errorMsg: String?) {
        socialLoginFailed(FACEBOOK, errorMsg)
    }

    private fun loginFailed(source: String, errorMsg: String?, blocked: Boolean) {
        TrackingManager.createEvent(if (blocked) { LOGIN_BLOCKED } else { LOGIN_FAILED })
            .addProperties(
                mapOf(
                    LOGIN_TYPE to source,
                    LOGIN_ERROR_MESSAGE to errorMsg
                )
            )
            .send()
    }

    // Social failures use the AUTHENTICATION_FAILED event and the AUTHENTICATION_* keys, while
    // email failures use the LOGIN_* keys, so the two kinds of failure land under different event
    // names and keys.
    private fun socialLoginFailed(source: String, errorMsg: String?) {
        TrackingManager.createEvent(AUTHENTICATION_FAILED)
            .addProperties(
                mapOf(
                    AUTHENTICATION_TYPE to source,
                    AUTHENTICATION_ERROR_MESSAGE to errorMsg
                )
            )
            .send()
    }

    // The start point goes under START_POINT here, not under ORIGIN as in the click events.
    fun loginStarted(origin: String) {
        TrackingManager.createEvent(LOGIN_STARTED)
            .addProperties(
                mapOf(
                    START_POINT to origin
                )
            ).send()
    }

    fun registrationStarted(origin: String, registrationType: String) {
        TrackingManager.createEvent(REGISTER_STARTED)
            .addProperties(
                mapOf(
                    START_POINT to origin,
                    EMAIL_REGISTER_TYPE to registrationType
                )
            ).send()
    }

    // String overload of registrationFailed. The message is sent as given, with no prefix, and may
    // be null.
    fun registrationFailed(errorMsg: String?) {
        TrackingManager.createEvent(REGISTER_FAILED)
            .addProperties(
                mapOf(
                    REGISTRATION_TYPE to EMAIL,
                    REGISTRATION_ERROR_MESSAGE to errorMsg
                )
            )
            .send()
    }

    fun registrationComplete(userId: Long?, registrationType: String) {
        TrackingManager.createEvent(REGISTER_COMPLETED)
            .addProperties(
                mapOf(
                    USER_ID to userId,
                    REGISTRATION_TYPE to registrationType
                )
            )
            .send()
    }

    fun reviewLoaded(shopId: String) {
        TrackingManager.createEvent(REVIEW_LOADED)
            .addProperties(mapOf(SHOP_ID to shopId)).send()
    }

    fun facebookClicked(origin: String) {
        TrackingManager.createEvent(FACEBOOK_CLICKED)
            .addProperties(mapOf(ORIGIN to origin)).send()
    }

    fun googleClicked(origin: String) {
        TrackingManager.createEvent(GOOGLE_CLICKED)
            .addProperties(mapOf(ORIGIN to origin)).send()
    }

    // Builds a HashMap of two non-null strings, and screenType falls back to USER_ACCOUNT when
    // omitted.
    fun screenOpened(screenName: String, screenType: String = USER_ACCOUNT) {
        val map = HashMap<String, String>()
        map[SCREEN_NAME] = screenName
        map[SCREEN_TYPE] = screenType
        TrackingManager.createEvent(SCREEN_OPENED)
            .addProperties(map)
            .send()
    }

    fun forgotPasswordClicked(email: String) {
        TrackingManager.createEvent(FORGOT_PASSWORD_CLICKED)
            .addProperties(mapOf(USER_EMAIL to email)).send()
    }

    // Unlike the other events, this one takes the user id as a String.
    fun forgotPasswordLoaded(userId: String, email: String, userHash: String) {
        TrackingManager.createEvent(FORGOT_PASSWORD_LOADED)
            .addProperties(mapOf(USER_EMAIL to email,
                USER_ID to userId,
                USER_HASH to userHash)).send()
    }

    fun logout(userId: Long?) {
        TrackingManager.createEvent(LOGOUT)
            .addProperties(mapOf(USER_ID to userId)).send()
    }
}
