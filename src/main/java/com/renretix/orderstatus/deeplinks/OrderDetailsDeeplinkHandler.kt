/*
 * Handles an order-detail deeplink. It reads the order id, origin and hide-navigation flag from
 * the deeplink parameters. It then builds the order detail web URL from those values plus the
 * country code and user name, and starts the order status flow with the receipt title. The
 * lookups, the URL build and the flow start all run inside the block passed to launchTask.
 */
package com.renretix.orderstatus.deeplinks

import android.app.Activity
import com.renretix.commons.util.functions.launchTask
import com.renretix.orderstatus.R
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.orderstatus.commons.FlowImpl
import com.renretix.orderstatus.webview.OSBaseURls
import com.renretix.orderstatus.webview.OrderStatusWebEndpoint
import com.renretix.orderstatus.webview.PeyaParams
import com.renretix.orderstatus.webview.WebURLProvider
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

internal class OrderDetailsDeeplinkHandler(
    private val locationDataRepository: LocationDataRepository,
    private val webURLProvider: WebURLProvider,
    private val userDataRepository: UserDataRepository,
    private val orderStatusFlows: FlowImpl,
    ) : DeeplinkHandler(false) {

    private var orderDetailWebUrl = ""

    override fun gotoActivity(source: Activity, callback: (() -> Unit)?) {

        val orderId = params["orderId"] as String?
        val origin = params["origin"] as String? ?: ""
        // Only the text "true", in any letter case, sets the flag; a missing value or any other
        // text such as "yes" leaves it false.
        val hideNavigation = (params["hideNavigation"] as String?)?.toBoolean() ?: false

        // Without an order id, or while forceLogin is null, no URL is built and no flow is
        // started.
        if (forceLogin != null && orderId != null) {
            launchTask {
                // The country the user has selected; unknown, it is sent empty.
                val country = locationDataRepository.countryCode ?: ""
                // A missing user record gives an empty user name instead of stopping the link.
                val userName = userDataRepository.getUserData()?.userName ?: ""
                // This local map shadows the handler's params; origin, country and user name may
                // each be empty strings here.
                val params = mapOf(
                    PeyaParams.ORDER_ID to orderId,
                    PeyaParams.ORIGIN to origin,
                    PeyaParams.COUNTRY to country,
                    PeyaParams.USER_NAME to userName
                )
                // The built URL is stored in orderDetailWebUrl before being passed on, so the
                // field keeps the last URL this handler built.
                orderDetailWebUrl = webURLProvider.getUrl(
                    baseURL = OSBaseURls.ORDER_DETAIL_FLOW,
                    endpoint = OrderStatusWebEndpoint.ORDER_DETAIL,
                    parameters = params
                )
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
