/*
 * Implements the chat controller purely by delegation. Screen methods go to the chat activity's
 * factory methods and to a new rider card fragment, push methods to the injected push notification
 * handler, and order registration to the injected use case. It keeps no state beyond those two
 * collaborators.
 */
package com.renretix.chat.data.manager

import android.content.Context
import android.content.Intent
import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentManager
import com.renretix.chat.data.manager.push.PushNotificationHandler
import com.renretix.chat.data.model.backbone.CustomChatPushData
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.data.usecase.chat.RegisterPushNotificationFromOrder
import com.renretix.chat.view.chat.DHChatActivity
import com.renretix.chat.view.ridercard.view.RiderCardFragment

class ChatControllerImpl(
    private val pushNotificationHandler: PushNotificationHandler,
    private val registerPushNotificationFromOrder: RegisterPushNotificationFromOrder,
) : ChatController {

    override fun showDHChatActivity(context: Context, wrapperInfo: WrapperInfo) =
        DHChatActivity.newInstance(context, wrapperInfo)

    override fun showDHChat(context: Context, wrapperInfo: WrapperInfo): Intent =
        DHChatActivity.getIntent(context, wrapperInfo)

    /**
     * Replaces whatever fragment sits in viewId with a fresh rider card each call and commits
     * asynchronously; commit() throws if the fragment manager has already saved its state.
     */
    override fun showRiderCardFragment(fragmentManager: FragmentManager, @IdRes viewId: Int) {
            fragmentManager.beginTransaction()
                .replace(viewId, RiderCardFragment())
                .commit()
    }

    /**
     * Returns null when data is null or has no order key.
     */
    override fun getOrder(data: Map<String, String>?) =
        pushNotificationHandler.getOrder(data)

    override fun getNotificationBuilder(context: Context, customChatPushData: CustomChatPushData) =
        pushNotificationHandler.getNotificationBuilder(context, customChatPushData)

    override fun registerPushFromOrderId(orderId: Long) =
        registerPushNotificationFromOrder.register(orderId)
}
