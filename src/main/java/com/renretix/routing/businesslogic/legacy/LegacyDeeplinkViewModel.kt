/*
 * Turns an app launch, given either as a uri string or as an Intent, into numbered
 * LegacyRoutingEvent values posted on navigationEvents for an observer to act on. init is the
 * entry point: while a shop is selected in checkout state it posts route 7, and otherwise it
 * clears cart state and hands off to openDeeplink or processPush. openDeeplink passes the url to
 * Adjust, copies utm_* and intern_* query parameters into the GTM tracking held by
 * LegacyActivityDeeplinkSetup, and only then posts route 9. Push handling picks a route from the
 * push type and compares the push's user hash with the Session. Events go through postValue, so
 * they reach observers on the main thread, and several posts made before delivery can collapse
 * into the last one.
 */
package com.renretix.routing.businesslogic.legacy

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.adjust.sdk.Adjust
import com.renretix.commons.properties.AppProperties
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.Session
import com.renretix.routing.businesslogic.legacy.entities.LegacyDeeplinkIntentWrapper
import com.renretix.routing.businesslogic.legacy.events.LegacyRoutingEvent
import com.renretix.routing.businesslogic.legacy.events.LoginEvent
import com.renretix.routing.businesslogic.legacy.events.LogisticEvent
import com.renretix.routing.businesslogic.legacy.events.ReviewEvent
import com.renretix.routing.businesslogic.legacy.helpers.LegacyActivityDeeplinkSetup
import javax.inject.Inject
import javax.inject.Singleton
import org.koin.core.component.inject

/**
 * One shared instance, so navigationEvents keeps its last value, and LiveData hands that value to
 * each new observer.
 */
@Deprecated(message = "Used ONLY by Legacy deeplink handler implementation")
@SuppressLint("StaticFieldLeak")
@Singleton
class LegacyDeeplinkViewModel @Inject constructor(
    private val reportHandler: ReportHandlerInterface,
    private val appProperties: AppProperties,
    private val context: Context,
    private val legacyActivityDeeplinkSetup: LegacyActivityDeeplinkSetup,
    private val session: Session
) : PeyaKoinComponent {

    /**
     * Query parameter keys matched exactly, case-sensitively, in saveTrackingData.
     */
    companion object {
        const val UTM_CAMPAIGN = "utm_campaign"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_ID = "utm_id"
        const val UTM_SOURCE = "utm_source"
        const val UTM_TERM = "utm_term"
        const val UTM_CONTENT = "utm_content"

        const val INTERN_CAMPAIGN = "intern_campaign"
        const val INTERN_MEDIUM = "intern_medium"
        const val INTERN_ID = "intern_id"
        const val INTERN_SOURCE = "intern_source"
        const val INTERN_TERM = "intern_term"
        const val INTERN_CONTENT = "intern_content"
    }

    /**
     * Resolved lazily through Koin on first access, unlike the constructor dependencies.
     */
    private val checkoutStateRepository: CheckoutStateRepository by inject()

    /**
     * Codes posted here: 1 by gotoLauncher, 7 from init with a Boolean, 9 by triggerDeeplink, 10
     * logistics, 11 review, 12 orders, 13 login.
     */
    val navigationEvents = MutableLiveData<LegacyRoutingEvent<out Any>>()

    private fun adjustAppWillOpenUrl(url: Uri) {
        val appContext = context.applicationContext
        Adjust.appWillOpenUrl(url, appContext)
    }

    private fun gotoLauncher() {
        navigationEvents.postValue(LegacyRoutingEvent(1))
    }

    private fun navigateToLogistics(code: String, data: String?) {
        navigationEvents.postValue(LegacyRoutingEvent(10, LogisticEvent(code, data)))
    }

    private fun navigateToOrderReview(pushReceived: Boolean, userHash: String?, orderHash: String?, channel: String) {
        when {
            // When the session has no user hash, the login route (13) is posted with both
            // hashes before any review is shown.
            !session.hasUserHash() -> navigationEvents.postValue(
                LegacyRoutingEvent(
                    code = 13,
                    data = LoginEvent(userHash, orderHash)
                )
            )

            // A push hash that differs from the session's goes to the launcher; e.g. session "a"
            // with push "b" posts code 1.
            session.userHash != userHash -> gotoLauncher()
            else -> navigationEvents.postValue(
                LegacyRoutingEvent(
                    code = 11,
                    data = ReviewEvent(pushReceived, userHash, orderHash, channel)
                )
            )
        }
    }

    private fun navigateToOrders() {
        navigationEvents.postValue(LegacyRoutingEvent(12))
    }

    /**
     * Tracking is saved before route 9 is posted, so the observer handling it sees the updated GTM
     * data.
     */
    private fun openDeeplink(uri: Uri) {
        adjustAppWillOpenUrl(uri)
        uri.toString().also { saveTrackingData(it) }
        // The cart is kept while email validation is in progress and cleared otherwise.
        if (!checkoutStateRepository.isDoingEmailValidation) {
            session.cart?.clear()
        }
        triggerDeeplink()
    }

    private fun processPush(intentWrapper: LegacyDeeplinkIntentWrapper) {
        when {
            intentWrapper.isRenreTixPush -> {
                // Rejection and Confirmation open orders only when the session has no user hash,
                // otherwise the launcher; unknown types also go to the launcher.
                when (intentWrapper.pushType) {
                    "Review" -> navigateToOrderReview(
                        intentWrapper.isRenreTixPush,
                        intentWrapper.userHash,
                        intentWrapper.orderHash,
                        "push"
                    )

                    "Rejection", "Confirmation" -> if (!session.hasUserHash()) navigateToOrders() else gotoLauncher()
                    "Logistics" -> navigateToLogistics("", intentWrapper.logisticUrl)
                    else -> gotoLauncher()
                }
            }

            intentWrapper.isAppBoyPush -> {
                // Tracking from the push payload is saved first; openDeeplink then saves tracking
                // from the uri again, so uri values overwrite matching keys.
                val data = intentWrapper.appBoyPushData
                if (!data.isNullOrEmpty()) {
                    saveTrackingData(data)
                }
                // apply returns its receiver, so the launcher is used only when data is null.
                intentWrapper.data?.apply { openDeeplink(this) } ?: gotoLauncher()
            }

            else -> intentWrapper.data?.apply {
                openDeeplink(this)
            } ?: gotoLauncher()
        }
    }

    /**
     * Copies the utm_* and intern_* query parameters of the given deeplink into the GTM tracking data.
     */
    private fun saveTrackingData(data: String) {
        try {
            val gtmTracking = legacyActivityDeeplinkSetup.gTMTracking

            val splitByQuestion = data.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (splitByQuestion.size > 1) {
                val dynamicTrackingData = splitByQuestion[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (actualValue in dynamicTrackingData) {
                    // "utm_source=mail" yields key utm_source and value mail; values are stored as
                    // written, without URL decoding.
                    val currentValues = actualValue.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val key = currentValues.first()
                    val value = currentValues.last()
                    // Keys not listed are ignored; if a key repeats, its last occurrence wins.
                    when (key) {
                        INTERN_CAMPAIGN -> {
                            gtmTracking.intern_campaign = value
                        }

                        INTERN_MEDIUM -> {
                            gtmTracking.intern_medium = value
                        }

                        INTERN_CONTENT -> {
                            gtmTracking.intern_content = value
                        }

                        INTERN_ID -> {
                            gtmTracking.intern_id = value
                        }

                        INTERN_SOURCE -> {
                            gtmTracking.intern_source = value
                        }

                        INTERN_TERM -> {
                            gtmTracking.intern_term = value
                        }

                        UTM_CAMPAIGN -> {
                            gtmTracking.utm_campaign = value
                        }

                        UTM_MEDIUM -> {
                            gtmTracking.utm_medium = value
                        }

                        UTM_CONTENT -> {
                            gtmTracking.utm_content = value
                        }

                        UTM_ID -> {
                            gtmTracking.utm_id = value
                        }

                        UTM_TERM -> {
                            gtmTracking.utm_term = value
                        }

                        UTM_SOURCE -> {
                            gtmTracking.utm_source = value
                        }
                    }
                }
                // Written back only when the link had a query part.
                legacyActivityDeeplinkSetup.setGTMTracking(gtmTracking)
            }
        } catch (e: Exception) {
            // Parsing failures are swallowed so navigation still proceeds; they are reported only
            // in debug builds.
            if (appProperties.isAppDebug()) {
                val deepLinkError = Exception(
                    LegacyDeeplinkViewModel::class.java.simpleName + " (DeepLink Fail)" +
                            " DeepLink: (" + data + ") ", e
                )
                reportHandler.logExceptionHandler(deepLinkError)
            }
        }
    }

    private fun triggerDeeplink() {
        navigationEvents.postValue(LegacyRoutingEvent(9))
    }

    /**
     * An explicit uri takes precedence over the intent; an intent counts only when its data is
     * non-empty or it carries extras.
     */
    fun init(intent: Intent?, uri: String? = null) {
        // With a shop still selected and no email validation in progress, route 7 carries whether
        // the cart has items; a null cart result counts as empty.
        val openShop = checkoutStateRepository.selectedShop
        if (openShop != null && !checkoutStateRepository.isDoingEmailValidation) {
            val cartResult = checkoutStateRepository.cartResult
            val cartSize = cartResult?.items?.size ?: 0
            navigationEvents.postValue(LegacyRoutingEvent(7, cartSize != 0))
        } else {
            // Checkout state and the session cart survive an ongoing email validation.
            if (!checkoutStateRepository.isDoingEmailValidation) {
                checkoutStateRepository.clear()
                session.cart?.clear()
            }
            if (!uri.isNullOrEmpty()) {
                openDeeplink(Uri.parse(uri))
            } else if (intent != null && (!intent.data?.toString().isNullOrEmpty() || intent.extras != null)) {
                // An intent with no data but with extras still reaches push handling.
                processPush(LegacyDeeplinkIntentWrapper(intent))
            } else {
                // Neither a uri nor a usable intent was given.
                gotoLauncher()
            }
        }
    }
}
