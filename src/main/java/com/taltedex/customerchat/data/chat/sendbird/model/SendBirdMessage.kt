/*
 * Gives every SendBird-backed model access to the native SDK message it wraps.
 */
package com.taltedex.customerchat.data.chat.sendbird.model

import com.sendbird.android.BaseMessage

interface SendBirdMessage {
    val sendBirdMessage: BaseMessage
}
