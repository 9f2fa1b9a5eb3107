/*
 * Each of three actions carries its snake_case string in action.
 */
package com.renretix.courier.utils

enum class UrlAction(val action: String){
    NOTIFY_ORDER_SUCCESS("notify_order_success"),
    CLOSE_FORM("close_form"),
    CONTINUE("continue");
}
