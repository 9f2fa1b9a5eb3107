/*
 * Eleven template kinds mapped to lowercase snake_case strings; the value property is private, so
 * only code inside this enum can read it.
 */
package com.renretix.orderstatus.utils.enums

enum class OrderStatusTemplateType(private val value: String) {
    VENDOR("vendor"),
    PICKUP("pickup"),
    FLOATING("floating"),
    TABS("tabs"),
    COMPLETED("completed"),
    CANCELED_WEBVIEW("canceled_webview"),
    WEBVIEW("webview"),
    UNKNOWN_PAGE_TYPE("unknown_page_type"),
    UNKNOWN_CONTEXT("unknown_context"),
    ERROR_NO_INTERNET_CONNECTION("error_no_internet_connection"),
    SERVICE_ERROR("service_error")
}
