/*
 * Maps an order-status response onto the screen template the UI should show. It fetches the status
 * by order id and token. A service error becomes a no-connection result and a missing response
 * becomes a service-error result; otherwise it branches on the response's page type. Native
 * layouts are built by OrderStatusTemplateManager from the page content. Web-based pages return a
 * URL with the navigation bar. Missing required context gives UNKNOWN_CONTEXT, and an unrecognised
 * page type gives UNKNOWN_PAGE_TYPE.
 */
package com.renretix.orderstatus.businesslogic.usecases

import com.renretix.orderstatus.services.repositories.order.OrderRepository
import com.renretix.orderstatus.services.repositories.order.OrderRepositoryImpl
import com.renretix.orderstatus.utils.enums.OrderStatusPageType
import com.renretix.orderstatus.utils.enums.OrderStatusTemplateType
import results.OrderStatusResult
import templates.OrderStatusTemplateManager

class OrderStatusServiceUseCase(
    orderRepository: OrderRepositoryImpl,
    orderStatusTemplateManager: OrderStatusTemplateManager
) {

    private val orderRepository: OrderRepository = orderRepository
    private val orderStatusTemplateManager: OrderStatusTemplateManager = orderStatusTemplateManager

    suspend operator fun invoke(orderId: Long, token: String): OrderStatusResult {
        // The error flag is checked first, so a failed call returns before any page-type mapping
        // runs.
        val (serviceError, response) = orderRepository.getOrderStatus(orderId, token)
        if (serviceError) {
            return OrderStatusResult(template = OrderStatusTemplateType.ERROR_NO_INTERNET_CONNECTION)
        }
        // run makes the response's fields the receiver. A null response skips the whole when and
        // falls through to SERVICE_ERROR.
        return response?.run {
            when (pageType) {
                OrderStatusPageType.TRACKING_ORDER_PAGE.value -> {
                    // The bottom sheet picks the layout: null or empty items give PICKUP, and one
                    // or more items give FLOATING. With no bottom sheet at all, the page has no
                    // usable context.
                    if (pageContent.pageContext?.bottomSheetInfo != null) {
                        val template = pageContent.pageContext.bottomSheetInfo?.let {
                            if (it.items.isNullOrEmpty()) {
                                OrderStatusTemplateType.PICKUP
                            } else {
                                OrderStatusTemplateType.FLOATING
                            }
                        } ?: OrderStatusTemplateType.FLOATING
                        orderStatusTemplateManager.toTemplate(
                            this.pageContent,
                            template
                        )
                    } else {
                        OrderStatusResult(template = OrderStatusTemplateType.UNKNOWN_CONTEXT)
                    }
                }
                OrderStatusPageType.TRACKING_ORDER_TAB_PAGE.value -> {
                    // The tabs page needs the bottom sheet's tabs to exist; a bottom sheet without
                    // tabs is not enough.
                    if (pageContent.pageContext?.bottomSheetInfo?.tabs != null) {
                        orderStatusTemplateManager.toTemplate(
                            this.pageContent,
                            OrderStatusTemplateType.TABS
                        )
                    } else {
                        OrderStatusResult(template = OrderStatusTemplateType.UNKNOWN_CONTEXT)
                    }
                }
                OrderStatusPageType.NON_TRACKING_ORDER_PAGE.value -> {
                    orderStatusTemplateManager.toTemplate(
                        this.pageContent,
                        OrderStatusTemplateType.VENDOR
                    )
                }
                OrderStatusPageType.CANCELLED_ORDER_PAGE.value -> {
                    // A cancelled order opens in a web view, so both navigate and its url must be
                    // present; if either is missing, the result is UNKNOWN_CONTEXT.
                    pageContent.pageContext.navigate?.run {
                        pageContent.pageContext?.navigate?.url?.let {
                            OrderStatusResult(
                                headerNavigationBar = pageContent.navigationBar,
                                url = this@run.url,
                                template = OrderStatusTemplateType.CANCELED_WEBVIEW
                            )
                        } ?: OrderStatusResult(template = OrderStatusTemplateType.UNKNOWN_CONTEXT)
                    } ?: OrderStatusResult(template = OrderStatusTemplateType.UNKNOWN_CONTEXT)
                }
                // Completed and web-view pages share one shape, the page-context url plus the
                // navigation bar, and differ only in template.
                OrderStatusPageType.COMPLETED_ORDER_PAGE.value -> {
                    if (pageContent.pageContext?.url != null) {
                        OrderStatusResult(
                            template = OrderStatusTemplateType.COMPLETED,
                            url = this.pageContent.pageContext.url,
                            headerNavigationBar = pageContent.navigationBar
                        )
                    } else {
                        OrderStatusResult(template = OrderStatusTemplateType.UNKNOWN_CONTEXT)
                    }
                }
                OrderStatusPageType.ORDER_STATUS_WEBVIEW.value -> {
                    if (pageContent.pageContext?.url != null) {
                        OrderStatusResult(
                            template = OrderStatusTemplateType.WEBVIEW,
                            url = this.pageContent.pageContext.url,
                            headerNavigationBar = pageContent.navigationBar
                        )
                    } else {
                        OrderStatusResult(template = OrderStatusTemplateType.UNKNOWN_CONTEXT)
                    }
                }
                else -> {
                    // Any page type outside the six known values ends here, kept apart from a
                    // known type with missing context.
                    OrderStatusResult(template = OrderStatusTemplateType.UNKNOWN_PAGE_TYPE)
                }
            }
        } ?: OrderStatusResult(template = OrderStatusTemplateType.SERVICE_ERROR)
    }
}
