/*
 * Declares the contract for reporting chat analytics events. Each method stands for one chat
 * moment and takes that moment's domain bundle, except the map tap, which takes none; the nested
 * Events object holds the event names.
 */
package com.renretix.chat.data.usecase.event

import com.renretix.chat.data.model.domain.BundleEventChatClosed
import com.renretix.chat.data.model.domain.BundleEventChatLoaded
import com.renretix.chat.data.model.domain.BundleEventChatOpened
import com.renretix.chat.data.model.domain.BundleEventChatReceived
import com.renretix.chat.data.model.domain.BundleEventChatSent

interface ChatTrackingHandler {

    object Events {
        const val CHAT_OPENED: String = "rider_chat_opened"
        const val CHAT_SENT: String = "rider_chat_sent"
        const val CHAT_RECEIVED: String = "rider_chat_received"
        const val CHAT_CLOSED: String = "rider_chat_closed"
        const val CHAT_LOADED: String = "rider_chat_loaded"
        /**
         * This is the only name without the rider_chat_ prefix; onOpenMap sends it.
         */
        const val VIEW_MAP_CLICKED: String = "view_map_clicked"
    }

    fun chatOpened(bundleEventChatOpened: BundleEventChatOpened)

    fun chatSent(bundleEventChatSent: BundleEventChatSent)

    fun chatReceived(bundleEventChatReceived: BundleEventChatReceived)

    fun chatClosed(bundleEventChatClosed: BundleEventChatClosed)

    fun onOpenMap()

    fun onRiderChatLoaded(bundleEventChatLoaded: BundleEventChatLoaded)
}
