/*
 * Each constant carries a fixed kebab-case action string, read through action, whose form differs
 * from the constant's name.
 */
package com.renretix.order_actions_webview.businesslogic.entities

enum class OrderActionsPage(val action: String) {
    ORDER_CANCELLATION("order-cancellation"),
    CHANGE_ADDRESS("change-address"),
    ADD_ITEMS("add-items"),
    SELF_COMPENSATION("self-compensation"),
    CHANGE_DELIVERY_NOTES("change-delivery-notes"),
    BASKET_RECREATION("basket-recreation"),
    RECLAMATIONS("reclamations"),
    POST_DELIVERY_ISSUE("post-delivery-issue");
}
