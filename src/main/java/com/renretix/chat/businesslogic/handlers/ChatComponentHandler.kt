/*
 * Exposes chat push handling and the rider card to callers through one class. Each method passes
 * its arguments unchanged to the injected ChatController and returns that result, so all behaviour
 * lives in the controller.
 */
package com.renretix.chat.businesslogic.handlers

import android.content.Context
import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentManager
import com.renretix.chat.data.manager.ChatController
import com.renretix.chat.data.model.backbone.CustomChatPushData

class ChatComponentHandler(private val chatConfiguration: ChatConfigurations,
                           private val chatController: ChatController
) {

    fun getNotificationBuilder(
        context: Context,
        customChatPushData: CustomChatPushData
    ): NotificationCompat.Builder =
        chatController.getNotificationBuilder(context, customChatPushData)

    /**
     * The map may be null. The controller decides what a null or unmatched map yields.
     */
    fun getOrder(data: Map<String, String>?): String? =
        chatController.getOrder(data)

    fun registerPushFromOrderId(orderId: Long) =
        chatController.registerPushFromOrderId(orderId)

    fun showRiderCardFragment(fragmentManager: FragmentManager, @IdRes viewId: Int) =
        chatController.showRiderCardFragment(fragmentManager, viewId)
}
