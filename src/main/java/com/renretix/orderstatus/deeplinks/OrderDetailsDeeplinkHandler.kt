package com.renretix.orderstatus.deeplinks

import android.app.Activity
import com.renretix.commons.util.functions.launchTask
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.usecases.GetUserLocationInfoUseCase
import com.renretix.orderstatus.commons.FlowImpl
import com.renretix.orderstatus.webview.OSBaseURls
import com.renretix.orderstatus.webview.OrderStatusWebEndpoint
import com.renretix.orderstatus.webview.PeyaParams
import com.renretix.orderstatus.webview.WebURLProviderImpl
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler
import tracking.EventTracker
import com.renretix.models.session.UserDataRepositoryImpl

/**
 * Opens the order detail web flow for a deeplink and needs an orderId; without one, or without
 * forceLogin, nothing starts.
 */
internal class OrderDetailsDeeplinkHandler(
    private val userLocationInfoUseCase: GetUserLocationInfoUseCase,
    private val webURLProvider: WebURLProviderImpl,
    private val userDataRepository: UserDataRepositoryImpl,
    private val orderStatusFlows: FlowImpl,
    ) : DeeplinkHandler(false) {

    private var orderDetailWebUrl = ""

    override fun gotoActivity(source: Activity, callback: (() -> Unit)?) {

        val orderId = params["orderId"] as String?
        val origin = params["origin"] as String? ?: ""
        // Any value other than "true" (case-insensitive), or a missing one, leaves navigation
        // shown.
        val hideNavigation = (params["hideNavigation"] as String?)?.toBoolean() ?: false

        // Both conditions are checked before launching, so a missing orderId never reaches the web
        // URL builder.
        if (forceLogin != null && orderId != null) {
            launchTask {
                // Load the user's location first if it is not available yet
                if (EventTracker.getLocation() == null) {
                    // Location is loaded only when absent, so a second deeplink does not refetch
                    // it; if loading fails, country falls back to an empty string.
                    userLocationInfoUseCase()
                }
                val country = EventTracker.getLocation()?.info?.countryDetails?.country ?: ""
                val userName = userDataRepository.getUserData()?.userName ?: ""
                val params = mapOf(
                    PeyaParams.ORDER_ID to orderId,
                    PeyaParams.ORIGIN to origin,
                    PeyaParams.COUNTRY to country,
                    PeyaParams.USER_NAME to userName
                )
                // Stored in a field, but the flow below gets the local copy; a later deeplink
                // overwrites the field.
                orderDetailWebUrl = webURLProvider.getUrl(
                    baseURL = OSBaseURls.ORDER_DETAIL_FLOW,
                    endpoint = OrderStatusWebEndpoint.ORDER_DETAIL,
                    parameters = params
                )
                // Resources are read inside the task, so the source activity must still be usable
                // when the task runs.
                val title = source.resources.getString(R.string.orderstatus_receipt_title)
                val url = orderDetailWebUrl
                orderStatusFlows.start(
                    orderId,
                    source,
                    title,
                    url,
                    hideNavigation,
                )
            }
        }
    }
}
