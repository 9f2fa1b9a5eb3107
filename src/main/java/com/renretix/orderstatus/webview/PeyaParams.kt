/*
 * Parameter keys are the value strings; COUNTRY's key is just c.
 */
package com.renretix.orderstatus.webview

enum class PeyaParams(val value: String) {
    COUNTRY("c"),
    ORDER_ID("orderId"),
    ORIGIN("origin"),
    USER_NAME("userName");
}
