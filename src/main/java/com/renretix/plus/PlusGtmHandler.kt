/*
 * Sends analytics events for the subscription program through TrackingManager, with one method per
 * user action or screen. Each method creates an event by name, chains addProperty calls using
 * fixed keys from the companion object, and finishes with send(). The class keeps no state, so its
 * methods can be called in any order and any number of times. Every subscription event except the
 * cancellation one also carries the program name "plus" under subscriptionProgramName. The public
 * companion values are visible to callers, while the property keys and event names stay private.
 */
package com.renretix.plus

import com.renretix.models.extensions.orNoSet
import com.renretix.models.extensions.toLowerDefault
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.plus.Status
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Events
import java.util.Date
import javax.inject.Inject

@SuppressWarnings("TooManyFunctions")
class PlusGtmHandler @Inject constructor() {

    /**
     * Modal and screen events take their names from Events instead of local constants. For a
     * close, it records which modal it was, the action taken and where the click happened, all as
     * free strings.
     */
    fun modalClosed(
        modalType: String,
        action: String,
        clickLocation: String,
    ) {
        TrackingManager.createEvent(Events.MODAL_CLOSED.value)
            .addProperty(MODAL_TYPE, modalType)
            .addProperty(ACTION, action)
            .addProperty(CLICK_LOCATION, clickLocation)
            .send()
    }

    /**
     * Sends the loaded event with only the modal type attached.
     */
    fun modalLoaded(modalType: String) {
        TrackingManager.createEvent(Events.MODAL_LOADED.value)
            .addProperty(MODAL_TYPE, modalType)
            .send()
    }

    /**
     * Sends both the screen name and the screen type as given.
     */
    fun screenOpened(
        screenName: String,
        screenType: String,
    ) {
        TrackingManager.createEvent(Events.SCREEN_OPENED.value)
            .addProperty(SCREEN_NAME, screenName)
            .addProperty(SCREEN_TYPE, screenType)
            .send()
    }

    /**
     * This is the only event that reads the session and the country. A null userId or a null
     * country makes its safe-call chain produce null, which is then handed to orNoSet, so the
     * event is still sent. The flag picks the deliveryProvider value: true sends "logistic" and
     * false sends "marketplace". pageType is reported under the screenType key.
     */
    fun subscriptionBannerLoaded(
        session: Session,
        pageType: String,
        cartValue: Double,
        useLiveOrderTracking: Boolean,
        clickLocation: String,
        country: Country?,
    ) {
        // cartValue is passed as the Double itself and is not run through toCurrency.
        TrackingManager.createEvent(SUBSCRIPTION_BANNER_LOADED)
            .addProperty(USER_ID, session.userId?.toString().orNoSet())
            .addProperty(LOCATION_COUNTRY, country?.name.orNoSet())
            .addProperty(SCREEN_TYPE, pageType)
            .addProperty(SUBSCRIPTION_PROGRAM_NAME, PLUS_PROGRAM_NAME)
            .addProperty(CART_VALUE, cartValue)
            .addProperty(
                DELIVERY_PROVIDER,
                if (useLiveOrderTracking) LOGISTIC_PROVIDER else MARKETPLACE_PROVIDER,
            )
            .addProperty(CLICK_LOCATION, clickLocation)
            .send()
    }

    /**
     * swimLanePage is reported under the informationPage key.
     */
    fun subscriptionButtonClicked(
        screenType: String,
        swimLanePage: String,
        subscriptionOrigin: String,
    ) {
        TrackingManager.createEvent(SUBSCRIPTION_BUTTON_CLICKED)
            .addProperty(SCREEN_TYPE, screenType)
            .addProperty(SUBSCRIPTION_PROGRAM_NAME, PLUS_PROGRAM_NAME)
            .addProperty(INFORMATION_PAGE, swimLanePage)
            .addProperty(SUBSCRIPTION_ORIGIN, subscriptionOrigin)
            .send()
    }

    /**
     * Unlike the other subscription events, this one has no program name, and endDate is sent
     * exactly as the caller formatted it.
     */
    fun subscriptionCancelled(endDate: String) {
        TrackingManager.createEvent(SUBSCRIPTION_CANCELLED)
            .addProperty(SUBSCRIPTION_END_DATE, endDate)
            .send()
    }

    /**
     * The start date comes from the device clock at the moment of the call. toFormatString formats
     * it as year-month-day hours:minutes:seconds in the default locale, so it reflects when this
     * method runs, not when the server finished the subscription.
     */
    fun subscriptionCompleted(
        pageType: String,
        subscriptionOrigin: String,
    ) {
        TrackingManager.createEvent(SUBSCRIPTION_COMPLETED)
            .addProperty(SCREEN_TYPE, pageType)
            .addProperty(SUBSCRIPTION_PROGRAM_NAME, PLUS_PROGRAM_NAME)
            .addProperty(SUBSCRIPTION_START_DATE, Date().toFormatString())
            .addProperty(SUBSCRIPTION_ORIGIN, subscriptionOrigin)
            .send()
    }

    /**
     * errorMessage is sent as free text, and origin fills the same subscriptionOrigin key that the
     * other subscription events use.
     */
    fun subscriptionFailed(
        screenType: String,
        submissionType: String,
        errorMessage: String,
        origin: String,
    ) {
        TrackingManager.createEvent(SUBSCRIPTION_FAILED)
            .addProperty(SCREEN_TYPE, screenType)
            .addProperty(SUBSCRIPTION_SUBMISSION_TYPE, submissionType)
            .addProperty(SUBSCRIPTION_PROGRAM_NAME, PLUS_PROGRAM_NAME)
            .addProperty(SUBSCRIPTION_ERROR_MESSAGE, errorMessage)
            .addProperty(SUBSCRIPTION_ORIGIN, origin)
            .send()
    }

    /**
     * Either paymentMethod or its id may be null, and in both cases the chain passes null to
     * orNoSet. Otherwise the id's string form is sent.
     */
    fun subscriptionFlowStarted(
        screenType: String,
        paymentMethod: PaymentMethod?,
        subscriptionOrigin: String,
    ) {
        TrackingManager.createEvent(SUBSCRIPTION_FLOW_STARTED)
            .addProperty(SCREEN_TYPE, screenType)
            .addProperty(SUBSCRIPTION_PROGRAM_NAME, PLUS_PROGRAM_NAME)
            .addProperty(PAYMENT_METHOD_SELECTED, paymentMethod?.id?.toString().orNoSet())
            .addProperty(SUBSCRIPTION_ORIGIN, subscriptionOrigin)
            .send()
    }

    /**
     * As in the banner event, pageType is reported under the screenType key, and swimLanePage goes
     * under informationPage.
     */
    fun subscriptionInfoCanceled(
        pageType: String,
        swimLanePage: String,
        subscriptionOrigin: String,
    ) {
        TrackingManager.createEvent(SUBSCRIPTION_INFO_CANCELED)
            .addProperty(SCREEN_TYPE, pageType)
            .addProperty(SUBSCRIPTION_PROGRAM_NAME, PLUS_PROGRAM_NAME)
            .addProperty(INFORMATION_PAGE, swimLanePage)
            .addProperty(SUBSCRIPTION_ORIGIN, subscriptionOrigin)
            .send()
    }

    /**
     * Unlike its sibling events, this one has no screenType but does add the click location.
     */
    fun subscriptionInfoLoaded(
        clickLocation: String,
        swimLanePage: String,
        subscriptionOrigin: String,
    ) {
        TrackingManager.createEvent(SUBSCRIPTION_INFO_LOADED)
            .addProperty(SUBSCRIPTION_PROGRAM_NAME, PLUS_PROGRAM_NAME)
            .addProperty(INFORMATION_PAGE, swimLanePage)
            .addProperty(SUBSCRIPTION_ORIGIN, subscriptionOrigin)
            .addProperty(CLICK_LOCATION, clickLocation)
            .send()
    }

    /**
     * The Status constant's name goes through toLowerDefault, so the reported value follows the
     * enum names, and renaming a Status constant changes what is sent.
     */
    fun subscriptionStatusShown(status: Status) {
        TrackingManager.createEvent(SUBSCRIPTION_STATUS_SHOWN)
            .addProperty(SUBSCRIPTION_PROGRAM_NAME, PLUS_PROGRAM_NAME)
            .addProperty(SUBSCRIPTION_STATUS, status.name.toLowerDefault())
            .send()
    }

    /**
     * Uses the submissionOrigin key instead of subscriptionOrigin, so this origin lands in a
     * different property from the one the other events use.
     */
    fun subscriptionSubmissionClicked(
        type: String,
        submissionOrigin: String,
    ) {
        TrackingManager.createEvent(SUBSCRIPTION_SUBMISSION_CLICKED)
            .addProperty(SUBSCRIPTION_SUBMISSION_TYPE, type)
            .addProperty(SUBSCRIPTION_PROGRAM_NAME, PLUS_PROGRAM_NAME)
            .addProperty(SUBMISSION_ORIGIN, submissionOrigin)
            .send()
    }

    /**
     * Converts the status the same way as subscriptionStatusShown before sending it with the
     * program name.
     */
    fun subscriptionTermsShown(status: Status) {
        TrackingManager.getEvent(SUBSCRIPTION_TERMS_SHOWN)
            .addProperty(SUBSCRIPTION_STATUS, status.name.toLowerDefault())
            .addProperty(SUBSCRIPTION_PROGRAM_NAME, PLUS_PROGRAM_NAME)
            .send()
    }

    /**
     * pageType is reported under screenType, together with where the user tapped.
     */
    fun subscriptionTryClicked(
        pageType: String,
        clickLocation: String,
    ) {
        TrackingManager.createEvent(SUBSCRIPTION_TRY_CLICKED)
            .addProperty(SCREEN_TYPE, pageType)
            .addProperty(SUBSCRIPTION_PROGRAM_NAME, PLUS_PROGRAM_NAME)
            .addProperty(CLICK_LOCATION, clickLocation)
            .send()
    }

    /**
     * Changing any of these strings changes the event or property name that gets reported, and
     * anything that reads the tracked data by those names will no longer match.
     */
    companion object {
        /**
         * This is a public property key, unlike the other keys, which stay private.
         */
        const val DELIVERY_PROVIDER = "deliveryProvider"

        const val LINK_AND_BANNER = "link_banner"
        const val ONLY_BANNER = "banner"
        const val ONLY_LINK = "link"
        const val GENERIC_ERROR = "generic_error"
        const val PROCESSING_CARD_ERROR = "processing_card_error"
        const val BUTTON = "button"
        const val SWIM_LANE_MOV_PRICE = "mov_price"
        const val SWIM_LANE_PARTNERS = "total_partners"
        const val SWIM_LANE_VERTICALS = "verticals"
        const val ACTION_ACCEPT = "accept"
        const val ACTION_YES = "yes"
        const val ACTION_NO = "no"
        const val PLUS_PAYMENT_METHOD = "plusPaymentMethod"
        private const val ACTION = "action"
        const val FULL_INFO = "full_info"
        const val CHECKOUT = "Checkout"
        const val PAGE_SUBSCRIPTION_INFO = "subscription_info"
        /**
         * These two values are upper case, unlike most of the lower-case values around them.
         */
        const val CANCEL = "CANCEL"
        const val ACTIVE = "ACTIVE"
        /**
         * This lower-case "plus" is the value sent with events and is separate from
         * PlusState.PLUS_PROGRAM_NAME ("Plus").
         */
        private const val PLUS_PROGRAM_NAME = "plus"
        private const val LOGISTIC_PROVIDER = "logistic"
        private const val MARKETPLACE_PROVIDER = "marketplace"
        private const val CART_VALUE = "cartValue"
        private const val MODAL_TYPE = "modalType"
        private const val CLICK_LOCATION = "clickLocation"
        private const val SCREEN_NAME = "screenName"
        private const val SCREEN_TYPE = "screenType"
        private const val LOCATION_COUNTRY = "locationCountry"
        private const val SUBMISSION_ORIGIN = "submissionOrigin"
        private const val SUBSCRIPTION_BANNER_LOADED = "subscription_banner_loaded"
        private const val SUBSCRIPTION_END_DATE = "subscriptionEndDate"
        private const val SUBSCRIPTION_STATUS = "subscriptionStatus"
        private const val SUBSCRIPTION_CANCELLED = "subscription_cancelled"
        private const val SUBSCRIPTION_COMPLETED = "subscription_completed"
        private const val SUBSCRIPTION_STATUS_SHOWN = "subscription_status_shown"
        private const val SUBSCRIPTION_START_DATE = "subscriptionStartDate"
        private const val SUBSCRIPTION_ORIGIN = "subscriptionOrigin"
        private const val SUBSCRIPTION_PROGRAM_NAME = "subscriptionProgramName"
        private const val SUBSCRIPTION_FLOW_STARTED = "subscription_flow_started"
        private const val PAYMENT_METHOD_SELECTED = "paymentMethodSelected"
        private const val SUBSCRIPTION_INFO_CANCELED = "subscription_info_canceled"
        private const val INFORMATION_PAGE = "informationPage"
        private const val SUBSCRIPTION_INFO_LOADED = "subscription_info_loaded"
        private const val SUBSCRIPTION_SUBMISSION_CLICKED = "subscription_submission_clicked"
        private const val SUBSCRIPTION_SUBMISSION_TYPE = "subscriptionSubmissionType"
        private const val SUBSCRIPTION_TERMS_SHOWN = "subscription_terms_shown"
        private const val SUBSCRIPTION_FAILED = "subscription_failed"
        private const val SUBSCRIPTION_ERROR_MESSAGE = "subscriptionErrorMessage"
        private const val SUBSCRIPTION_TRY_CLICKED = "subscription_try_clicked"
        private const val SUBSCRIPTION_BUTTON_CLICKED = "subscription_button_clicked"
        private const val USER_ID = "userId"
        const val CANCEL_SUBSCRIPTION = "cancel_subscription"
        private const val PLUS_UNSUSCRIBE = "plus_unsuscribe"
    }
}
