/*
 * Turns a tap on a chat notification action into a message and passes it, with the order id from
 * the intent, to the view model's connectByOrderInfo after configuring the chat with the intent's
 * app id. The text depends on the action, and all notifications are cleared afterwards; a null
 * intent or context does nothing.
 */
package com.renretix.chat.data.manager.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.renretix.chat.businesslogic.handlers.ChatConfigurations
import com.renretix.chat.commons.Constants
import com.renretix.chat.data.manager.ChatInitializer
import com.renretix.chat.view.chat.viewmodel.UserChatViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.models.extensions.empty

class PushDirectReplyHandler : BroadcastReceiver(), PeyaKoinComponent {

    private val userChatViewModel: UserChatViewModel by inject()

    private val chatConfigurations: ChatConfigurations by inject()

    /**
     * Reads the text typed into the notification's inline reply field, stored under the
     * KEY_TEXT_REPLY result key.
     */
    private fun replyMessage(intent: Intent): String {
        val remoteInput: Bundle? = RemoteInput.getResultsFromIntent(intent)
        return remoteInput?.getCharSequence("KEY_TEXT_REPLY")?.toString().toString()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        var message: String = String.empty()
        if (intent != null) {
            // A quick-OK action sends the character at Constants.UNICODE_OK, a reply action sends
            // the typed text, and any other or null action falls back to the clap character.
            message = when (intent.action) {
                "DIRECT_OK_MESSAGE" -> {
                    String(Character.toChars(Constants.UNICODE_OK))
                }

                "REPLY_ACTION" -> {
                    replyMessage(intent)
                }

                else -> String(Character.toChars(Constants.UNICODE_CLAP))
            }


            context?.let {
                val appId = intent.getStringExtra("APP_ID")
                val orderId = intent.getStringExtra("ORDER_ID").toLong()

                chatConfigurations.setChatApiKey(
                    appId
                )
                ChatInitializer(
                    chatConfigurations, context
                ).init()

                userChatViewModel.connectByOrderInfo(orderId, message = message)

                val notificationManager = NotificationManagerCompat.from(it)
                notificationManager.cancelAll()
            }
        }
    }
}
