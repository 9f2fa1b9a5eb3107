/*
 * A two-case outcome: Success carries a URL, and Failed carries no data.
 */
package com.renretix.order_actions_webview.businesslogic.entities

sealed class OrderActionsStateResult {
    data class Success(val url: String) : OrderActionsStateResult()
    object Failed : OrderActionsStateResult()
}
