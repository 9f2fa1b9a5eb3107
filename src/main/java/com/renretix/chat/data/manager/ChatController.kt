/*
 * Declares the chat entry points other modules call: opening the chat screen or getting its
 * intent, reading an order from push data, building a chat notification, registering pushes for an
 * order and showing the rider card.
 */
package com.renretix.chat.data.manager

import android.content.Context
import android.content.Intent
import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentManager
import com.renretix.chat.data.model.backbone.CustomChatPushData
import com.renretix.chat.data.model.domain.WrapperInfo

interface ChatController {
    fun showDHChatActivity(context: Context, wrapperInfo: WrapperInfo)
    /**
     * Returns the intent without starting it, so the caller decides how to launch it.
     */
    fun showDHChat(context: Context, wrapperInfo: WrapperInfo): Intent
    fun getOrder(data: Map<String, String>?): String?
    fun getNotificationBuilder(context: Context, customChatPushData: CustomChatPushData): NotificationCompat.Builder
    fun registerPushFromOrderId(orderId: Long)
    /**
     * viewId is the container whose content the rider card replaces.
     */
    fun showRiderCardFragment(fragmentManager: FragmentManager, @IdRes viewId: Int)
}
