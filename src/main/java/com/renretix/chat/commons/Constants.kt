/*
 * Groups the chat module's constants in an interface companion object, so code reads them as
 * Constants.NAME without implementing the interface.
 */
package com.renretix.chat.commons

interface Constants {

    companion object {

        const val NOTIFICATION_ID = 0
        const val NOTIFICATION_ID_1 = 1

        /**
         * These three messages end in "OrderId: " so the order id can be appended straight after.
         */
        const val RIDER_NAME_MESSAGE = "Syntax error on rider name. OrderId: "
        const val OS_MESSAGE = "Order Status response failed. OrderId: "
        const val CHAT_SERVICE_MESSAGE = "Chat Service Status response failed. OrderId: "
        const val CHAT_DEEPLINK_HEADER = "renretix://riderchat?orderId="

        const val RIDER_NAME_CHAT = "RIDER_NAME_CHAT"
        const val CHAT_SERVICE = "CHAT_SERVICE"
        const val COUNTRY_CODE_ERROR = "COUNTRY_CODE_ERROR"
        const val WRAPPER_INFO = "WRAPPER_INFO"
        const val AB_CHATRIDERUSER_AND = "ab_chatrideruser_and"
        const val OS_CHAT = "OS_CHAT"

        const val ORIGIN_PARAM = "&chatOrigin="
        const val ORIGIN_CHAT_SCREEN = "chat_screen"
        /**
         * These keys match the query names written by CHAT_DEEPLINK_HEADER and ORIGIN_PARAM.
         */
        const val ORDER_ID_PARAM = "orderId"
        const val CHAT_ORIGIN_PARAM = "chatOrigin"

        const val SPANISH = "es"
        const val PEDIDOS_YA = "RenreTix"

        const val MAX_ATTEMPTS = 3
        const val SENT_FROM_RIDER = "rider"
        const val DISCONNECT_USER_DELAY = 500L
        const val ORIGIN_PUSH = "push"
        const val HUAWEI_NIGHT_SOLIDITY = "huawei_night"
        const val HUAWEI_SOLIDITY = "huawei"
        const val OS_SERVICE = "order_status"
        const val SIZE_2 = 2
    }

}
