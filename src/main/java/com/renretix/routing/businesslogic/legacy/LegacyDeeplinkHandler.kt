/*
 * Routes a deeplink through the older flow: execute hands the activity's intent and an optional
 * url to a shared view model, then waits for the next navigation event the view model emits.
 * handleEvent turns that event's code into a screen through the navigation resolver. Unknown codes
 * are checked against the delegate, which dispatches from the activity. Any failure on that path
 * goes to fallback. fallback runs the fallback handler and finishes the activity, then either
 * opens the intent's link in a browser or reports the error. A performance trace is started at the
 * top of execute and sent at its end.
 */
package com.renretix.routing.businesslogic.legacy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.routing.businesslogic.handlers.DeeplinkFallbackHandler
import com.renretix.routing.businesslogic.handlers.LegacyDeeplinkHandlerException
import com.renretix.routing.businesslogic.legacy.events.LegacyRoutingEvent
import com.renretix.routing.businesslogic.legacy.events.LoginEvent
import com.renretix.routing.businesslogic.legacy.events.LogisticEvent
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformance
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformanceImpl.Companion.DEEPLINK_EXECUTION_TRACE
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.routing.R
import com.renretix.routing.commons.DeeplinkLegacyNavigationResolver

class LegacyDeeplinkHandler(
    private val legacyDeeplinkViewModel: LegacyDeeplinkViewModel,
    private val legacyDeeplinkDelegate: LegacyDeeplinkDelegate,
    private val reportHandlerInterface: ReportHandlerInterface,
    private val deeplinkNavigationPerformance: DeeplinkNavigationPerformance,
    private val legacyDeeplinkFallback: DeeplinkFallbackHandler
) : BaseDeeplinkHandler(true) {
    override fun handleSource(source: Activity, callback: () -> Unit) {
        // Nothing to do
    }

    /**
     * url is the caller's link, and fromIntent marks the activity's intent as the main source. The
     * trace is started on every call but sent only when activity is non-null.
     */
    override fun execute(activity: Activity?, callback: () -> Unit, url: String?, fromIntent: Boolean, needsFallback: Boolean?) {
        deeplinkNavigationPerformance.createAndStartTrace(DEEPLINK_EXECUTION_TRACE)
        // When coming from the intent, its data wins over the given url
        val currentUrl = if (fromIntent) {
            // With intent data present, currentUrl is null even if url is given, so the view model
            // works from the intent alone. With intent data missing or empty, currentUrl is url.
            if (activity?.intent?.data?.toString().isNullOrEmpty()) url else null
        } else {
            url
        }
        if (activity != null) {
            // With neither an intent nor a url, nothing is observed or initialised, so no event
            // and no navigation follow.
            if (activity.intent != null || !currentUrl.isNullOrEmpty()) {
                // The view model is one for the app and keeps its last event: this link takes the first event
                // posted after it, once, and leaves the earlier links' events alone.
                val events = legacyDeeplinkViewModel.navigationEvents
                // The current value is captured before observing because LiveData replays it to a
                // new observer; the identity check in onChanged skips that replay.
                val earlier = events.value
                events.observe(activity as LifecycleOwner, object : Observer<LegacyRoutingEvent<out Any>> {
                    override fun onChanged(value: LegacyRoutingEvent<out Any>) {
                        if (value === earlier) return
                        // The observer is removed before handling, so a later event, such as one
                        // for another link, cannot navigate this activity again.
                        events.removeObserver(this)
                        handleEvent(activity, currentUrl, value, fromIntent)
                    }
                })
                // init runs after observe, so any event it posts reaches the observer as a new
                // value.
                legacyDeeplinkViewModel.init(
                    intent = activity.intent,
                    uri = currentUrl
                )
            }
            // The trace reports the caller's url, not currentUrl, and is sent whether or not an
            // event was awaited.
            deeplinkNavigationPerformance.sendTraceWithAttributes(
                deeplink = url,
                sourceActivity = activity::class.java.name,
                fromIntent = fromIntent,
                finishActivity = null,
                handler = LegacyDeeplinkHandler::class.java.name
            )
        }
    }

    /**
     * The resolver is fetched from Koin on each call instead of being injected.
     */
    private fun navigator(): DeeplinkLegacyNavigationResolver =
        PeyaKoinJavaComponent.get(DeeplinkLegacyNavigationResolver::class.java)

    fun canHandle(url: String): Boolean = legacyDeeplinkDelegate.supportsUri(url)

    /**
     * deeplink is currentUrl from execute, so it is null when the intent's data was used. Codes 1,
     * 10 and 13 navigate directly with the event's payload; every other code goes through the
     * delegate.
     */
    private fun handleEvent(activity: Activity, deeplink: String?, event: LegacyRoutingEvent<*>, fromIntent: Boolean) {
        when (event.code) {
            LegacyDeeplinkEventCode.ROUTE_GENERAL -> {
                navigator().gotoShopList(activity)
            }
            LegacyDeeplinkEventCode.ROUTE_TROUBLE_WITH_YOUR_ORDERS -> {
                // Code 10 carries a LogisticEvent whose code and data are passed to the logistic
                // screen.
                val payload = event.data as LogisticEvent
                navigator().gotoLogistic(activity, payload.code, payload.data)
            }
            LegacyDeeplinkEventCode.ROUTE_PAYMENT_METHODS_AT_CLIENT -> {
                val payload = event.data as LoginEvent
                navigator().goToAuthenticateWithOrder(activity, payload.userHash, payload.orderHash)
            }
            else -> {
                try {
                    // && binds tighter than ||, so this is true when the intent has non-empty data
                    // or deeplink is non-empty.
                    val isNotEmptyUrl = activity.intent?.data != null &&
                        activity.intent.data.toString().isNotEmpty() || !deeplink.isNullOrEmpty()

                    if (!isNotEmptyUrl) {
                        activity.fallback(
                            LegacyDeeplinkHandlerException("$MISSING_DEEPLINK_MESSAGE_EXCEPTION $activity")
                        )
                        return
                    }

                    // When fromIntent is set and deeplink is null, the intent's data is used.
                    // Otherwise deeplink is used, or an empty string that canHandle then checks.
                    val deeplinkContent = if (fromIntent && deeplink.isNullOrEmpty()) {
                        activity.intent?.data?.toString().orEmpty()
                    } else {
                        deeplink.orEmpty()
                    }

                    // Writing the link into the intent lets a later fallback find it there and
                    // open it in the browser.
                    if (!deeplink.isNullOrEmpty()) {
                        activity.intent.data = Uri.parse(deeplink)
                    }

                    with(legacyDeeplinkDelegate) {
                        if (this@LegacyDeeplinkHandler.canHandle(deeplinkContent)) {
                            // For calls not made from the intent, this makes sure the activity has
                            // an intent before dispatchFrom runs on it.
                            if (!fromIntent && activity.intent == null) {
                                val intent = Intent()
                                activity.intent = intent
                            } else if (!fromIntent && activity.intent.data.toString().isEmpty()) {
                                activity.intent.data = Uri.parse(deeplink)
                            }
                            dispatchFrom(activity)

                            // The transition is set right after dispatch, so the fade applies to
                            // the screen change that dispatch starts.
                            activity.overridePendingTransition(R.anim.fade_in_routing, R.anim.no_change_routing)
                        } else {
                            activity.fallback(
                                LegacyDeeplinkHandlerException("$ERROR_MESSAGE_EXCEPTION $deeplinkContent")
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception on this path, including one from dispatchFrom, ends in
                    // fallback.
                    e.printStackTrace()
                    activity.fallback(e)
                }
            }
        }
    }

    /**
     * The activity is always finished after the fallback handler runs. Non-empty intent data is
     * opened as a browser link; missing or empty data leads to an error report instead.
     */
    private fun Activity.fallback(e: Exception) {
        legacyDeeplinkFallback.handle(activity = this)
        this.finish()
        val uri = intent?.data
        uri?.also { rIntentData ->
            if (rIntentData.toString().isNotEmpty()) {
                navigator().gotoBrowserLink(
                    this,
                    rIntentData.toString()
                )
            } else {
                reportError(e)
            }
        } ?: reportError(e)
    }

    private fun Activity.reportError(e: Exception) {
        // The report is tagged with the activity's class as screen and with PARTIAL type. Only its
        // owner and extra data are passed on with the exception.
        val report = ErrorReport.ErrorReportBuilder()
            .screen(this.javaClass.name)
            .build(
                project = "routing",
                owner = TraceOwnerEnum.APPS_CORE,
                exception = e,
                event = LEGACY_DEEPLINK_HANDLER,
                context = "legacy_deeplink_handler",
                errorType = ErrorType.PARTIAL
            )
        reportHandlerInterface.logCustomExceptionHandler(e, report.owner, report.extraData)
    }

    /**
     * These values are matched against event.code in handleEvent.
     */
    private object LegacyDeeplinkEventCode {
        const val ROUTE_TROUBLE_WITH_YOUR_ORDERS = 10
        const val ROUTE_PAYMENT_METHODS_AT_CLIENT = 13
        const val ROUTE_GENERAL = 1
    }
    companion object {
        private const val LEGACY_DEEPLINK_HANDLER = "DEEPLINK"
        private const val ERROR_MESSAGE_EXCEPTION = "Can't resolve deeplink: "
        private const val MISSING_DEEPLINK_MESSAGE_EXCEPTION = "Deeplink can't be handled due missing information."
    }
}
