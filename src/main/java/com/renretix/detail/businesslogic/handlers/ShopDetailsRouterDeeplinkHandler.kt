/*
 * Opens a shop-detail deeplink by asking a repository for the deeplink URL to follow and its
 * tracking events, then handing that URL to the router. gotoActivity launches a coroutine on the
 * main dispatcher that times the repository call with a performance trace, sends each tracking
 * event, logs a start message and then resolves the URL. A DeeplinkRouterException is reported and
 * shown as a long toast; any other throwable that escapes reaches the CoroutineExceptionHandler
 * and is only reported. deepLinkToOpen and the trace are fields written inside the coroutine, and
 * trackRouterStart reads deepLinkToOpen, so it must run after the repository response is stored.
 */
package com.renretix.detail.businesslogic.handlers

import android.app.Activity
import android.widget.Toast

import com.renretix.performance.businesslogic.PeyaTrace

import com.renretix.detail.services.repositories.ShopDetailDeeplinkRouterRepository
import com.renretix.detail.services.repositories.DeeplinkRouterException
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.performance.PerformanceTracer
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

import com.renretix.routing.businesslogic.DeeplinkRouter

import com.renretix.tracking.TrackingManager

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.renretix.models.location.repositories.LocationDataRepository

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.di.java.PeyaKoinJavaComponent


class ShopDetailsRouterDeeplinkHandler(
    deeplinkRouterRepository: ShopDetailDeeplinkRouterRepository,
    private val deepLinkRouter: DeeplinkRouter,
    private val reportHandlerInterface: ReportHandlerInterface,
    private val locationDataRepository: LocationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository::class.java),
) : BaseDeeplinkHandler(false) {

    /**
     * Held by its ShopDetailDeeplinkRouterRepository type, so only members of that type are reachable here.
     */
    private val deeplinkRouterRepository: ShopDetailDeeplinkRouterRepository = deeplinkRouterRepository

    /**
     * Set from the repository response; while it is null, resolveDeeplink is skipped and the start
     * log records an empty string.
     */
    private var deepLinkToOpen: String? = null

    /**
     * A new trace replaces this one on every gotoActivity call, and it is stopped only once the
     * repository call and event sending have completed.
     */
    private var shopDetailsGetDeeplinkTrace: PeyaTrace? = null

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // Handles throwables that the try block does not catch, reporting them without a toast.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> reportDeeplinkError(throwable) }
        CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
            try {
                shopDetailsGetDeeplinkTrace = PerformanceTracer.newTrace(SHOP_DETAIL_ROUTER_TRACE_NAME)
                shopDetailsGetDeeplinkTrace?.start()

                // The shop id is the last path segment, so a path like /shop_detail/123 gives
                // "123"; a null uri or a path with no segments gives an empty string.
                val shopId = uri?.pathSegments?.lastOrNull().orEmpty()
                deeplinkRouterRepository.getShopDetailsDeeplinkInfo(shopId, queryParams).let { shopDetails ->
                    deepLinkToOpen = shopDetails.deeplinkUrl
                    // A null tracking list sends nothing; otherwise each entity becomes one event,
                    // with its values added as properties.
                    shopDetails.deeplinkTracking?.forEach { trackingEntity ->
                        TrackingManager.createEvent(trackingEntity.eventName)
                            .addProperties(trackingEntity.eventValues)
                            .send()
                    }
                }
                // Placed after deepLinkToOpen is assigned so that the logged response URL is the
                // one just received.
                trackRouterStart()
                shopDetailsGetDeeplinkTrace?.stop()

                deepLinkToOpen?.let { deepLinkRouter.resolveDeeplink(source, it, false) }
            } catch (exception: DeeplinkRouterException) {
                reportDeeplinkError(exception)
                // The source activity serves as the toast's context, and the same fixed message is
                // shown for every router exception.
                Toast.makeText(
                    source,
                    TOAST_MESSAGE,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * An area id of 0 counts as missing even when a point is set.
     */
    fun isLocationMissing() =
        !locationDataRepository.hasPoint() || locationDataRepository.getAreaId() == 0

    private fun trackRouterStart() {
        reportHandlerInterface.logCustomMessageHandler(
            START_SHOP_DETAILS_ROUTER_SERVICE,
            mapOf(
                PARTNER_DETAIL_DEEPLINK_URL to "$uri",
                SHOP_DETAILS_SERVICE_RESPONSE_URL to (deepLinkToOpen ?: "")
            ),
        )
    }

    /**
     * A throwable that is not an Exception is wrapped in one, and every report carries the
     * RESTAURANTS owner with the same fixed metadata.
     */
    private fun reportDeeplinkError(throwable: Throwable) {
        reportHandlerInterface.logCustomExceptionHandler(
            throwable as? Exception ?: Exception(throwable),
            TraceOwnerEnum.RESTAURANTS,
            mapOf("screen" to SCREEN, "project" to PROJECT, "event" to EVENT, "useCase" to USE_CASE),
        )
    }

    companion object {

        /**
         * Only this key is public; the other constants are used only inside this class.
         */
        const val SHOP_DETAIL_DEEPLINK = "shop_detail"
        private const val EVENT = "deeplinkRouterError"
        private const val USE_CASE = "ShopDetail Deeplink Router"
        private const val SCREEN = "shop-detail"
        private const val PROJECT = "android-detail"
        private const val TOAST_MESSAGE = "Hubo un error, vuelva a intentarlo más tarde"
        private const val PARTNER_DETAIL_DEEPLINK_URL = "PARTNER_DETAIL_DEEPLINK_URL"
        private const val SHOP_DETAILS_SERVICE_RESPONSE_URL = "SHOP_DETAILS_SERVICE_RESPONSE_URL"
        private const val START_SHOP_DETAILS_ROUTER_SERVICE = "START_SHOP_DETAILS_ROUTER_SERVICE"
        private const val SHOP_DETAIL_ROUTER_TRACE_NAME = "ShopDetailDeeplinkTrace"
    }
}
