package com.renretix.routing.businesslogic.legacy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.routing.businesslogic.handlers.DeeplinkFallbackHandler
import com.renretix.routing.businesslogic.handlers.LegacyDeeplinkHandlerException
import com.renretix.routing.businesslogic.legacy.events.LegacyDeeplinkEvent
import com.renretix.routing.businesslogic.legacy.events.LoginEvent
import com.renretix.routing.businesslogic.legacy.events.LogisticEvent
import performance.NavigationPerformance
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import routing.R

class LegacyDeeplinkHandler(
    private val legacyDeeplinkViewModel: LegacyDeeplinkViewModel,
    private val legacyDeeplinkDelegate: LegacyDeeplinkDelegate,
    private val reportHandlerInterface: ReportHandler,
    private val deeplinkNavigationPerformance: NavigationPerformance,
    private val legacyDeeplinkFallback: DeeplinkFallbackHandler
) : BaseDeeplinkHandler(true) {
    override fun handleSource(source: Activity, callback: () -> Unit) {
        // Nothing to do
    }

    override fun execute(activity: Activity?, callback: () -> Unit, url: String?, fromIntent: Boolean, needsFallback: Boolean?) {
        deeplinkNavigationPerformance.startTracking()
        // When coming from the intent, its data wins over the given url
        val currentUrl = if (fromIntent) {
            // The url is used only when the intent carries no data; otherwise null is passed and
            // the intent's own data is read downstream.
            if (activity?.intent?.data?.toString().isNullOrEmpty()) url else null
        } else {
            url
        }
        if (activity != null) {
            // Nothing is observed or handled when there is neither an intent nor a url, but
            // navigation timing is still tracked below.
            if (activity.intent != null || !currentUrl.isNullOrEmpty()) {
                legacyDeeplinkViewModel.events()
                    .observe(activity as LifecycleOwner) {
                        handleEvent(activity, currentUrl, it, fromIntent)
                    }
                // The observer is registered before handleDeeplink so an event emitted during
                // handling reaches handleEvent.
                legacyDeeplinkViewModel.handleDeeplink(
                    intent = activity.intent,
                    deeplink = currentUrl
                )
            }
            deeplinkNavigationPerformance.trackNavigation(
                url = url,
                source = activity::class.java.name,
                tag = LegacyDeeplinkHandler::class.java.name,
                forceLegacy = fromIntent
            )
        }
    }

    fun canHandle(url: String): Boolean = legacyDeeplinkDelegate.isSupported(url)

    private fun handleEvent(activity: Activity, deeplink: String?, event: LegacyDeeplinkEvent<*>, fromIntent: Boolean) {
        when (event.code()) {
            LegacyDeeplinkEventCode.ROUTE_GENERAL -> {
                navigator().openGeneral(activity)
            }
            LegacyDeeplinkEventCode.ROUTE_TROUBLE_WITH_YOUR_ORDERS -> {
                val payload = event.payload() as LogisticEvent
                navigator().openLogistics(activity)
            }
            LegacyDeeplinkEventCode.ROUTE_PAYMENT_METHODS_AT_CLIENT -> {
                val payload = event.payload() as LoginEvent
                navigator().openLogin(activity)
            }
            else -> {
                try {
                    // True when the intent has non-empty data or the deeplink argument is
                    // non-empty; with neither, the activity falls back with the
                    // missing-information exception.
                    val isNotEmptyUrl = activity.intent?.data != null &&
                        activity.intent.data.toString().isNotEmpty() || !deeplink.isNullOrEmpty()

                    if (!isNotEmptyUrl) {
                        activity.fallback(
                            LegacyDeeplinkHandlerException("$MISSING_DEEPLINK_MESSAGE_EXCEPTION $activity")
                        )
                        return
                    }

                    // The intent's data is read only for intent launches that got no deeplink;
                    // every other case uses the deeplink, possibly as an empty string.
                    val deeplinkContent = if (fromIntent && deeplink.isNullOrEmpty()) {
                        activity.intent?.data?.toString().orEmpty()
                    } else {
                        deeplink.orEmpty()
                    }

                    // A non-empty deeplink overwrites the intent's data so openDeeplink and
                    // fallback both see the same uri.
                    if (!deeplink.isNullOrEmpty()) {
                        activity.intent.data = Uri.parse(deeplink)
                    }

                    with(legacyDeeplinkDelegate) {
                        if (this@LegacyDeeplinkHandler.canHandle(deeplinkContent)) {
                            // A missing intent is replaced by an empty one so openDeeplink always
                            // gets an intent on the activity.
                            if (!fromIntent && activity.intent == null) {
                                val intent = Intent()
                                activity.intent = intent
                            } else if (!fromIntent && activity.intent.data.toString().isEmpty()) {
                                activity.intent.data = Uri.parse(deeplink)
                            }
                            openDeeplink(activity = activity)

                            // The transition override runs after openDeeplink so it applies to the
                            // screen just started.
                            activity.overridePendingTransition(R.anim.fade_in_routing, R.anim.no_change_routing)
                        } else {
                            activity.fallback(
                                LegacyDeeplinkHandlerException("$ERROR_MESSAGE_EXCEPTION $deeplinkContent")
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity.fallback(e)
                }
            }
        }
    }

    /**
     * The activity is finished right after the fallback handler runs; the intent's uri, if
     * non-empty, is then opened as a plain url and no error is reported.
     */
    private fun Activity.fallback(e: Exception) {
        legacyDeeplinkFallback.handle(activity = this)
        this.finish()
        val uri = intent?.data
        uri?.also { rIntentData ->
            if (rIntentData.toString().isNotEmpty()) {
                navigator().openUrl(
                    this,
                    rIntentData.toString()
                )
            } else {
                reportError(e)
            }
        } ?: reportError(e)
    }

    private fun Activity.reportError(e: Exception) {
        reportHandlerInterface.report(
            ErrorReport.ErrorReportBuilder()
                .addProperty(
                    this.javaClass.name,
                    "originActivity"
                ).build(
                    feature = "routing",
                    owner = TraceOwnerEnum.APPS_CORE,
                    throwable = e,
                    leanplumCategory = LEGACY_DEEPLINK_HANDLER,
                    errorSource = "legacy_deeplink_handler",
                    errorType = ErrorType.PARTIAL
                )
        )
    }

    /**
     * Event codes compared against LegacyDeeplinkEvent.code(); any other code goes to the generic
     * deeplink branch.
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
