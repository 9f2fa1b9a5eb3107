/*
 * On a logout event, calls unregisterDHChatPush on the injected UnregisterPushToken use case and
 * does nothing else.
 */
package com.renretix.chat.commons

import com.renretix.chat.data.usecase.chat.UnregisterPushToken
import com.renretix.commons.flows.chat.ChatFlows

class ChatFlowImpl(
    private val unregisterPushToken: UnregisterPushToken,
) : ChatFlows {

    override fun logoutEvent() {
        unregisterPushToken.unregisterDHChatPush()
    }
}
