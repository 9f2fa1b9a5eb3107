package com.renretix.chat.extensions

import com.renretix.chat.services.dtos.ChatInfoResponse

/**
 * Each getter maps a missing rider or provider to an empty string, so callers get a non-null
 * String but must treat empty as absent.
 */
val ChatInfoResponse.riderName get() = this.rider?.name ?: ""
val ChatInfoResponse.chatToken get() = this.provider?.token ?: ""
val ChatInfoResponse.customerId get() = this.provider?.customerId ?: ""
val ChatInfoResponse.providerName get() = this.provider?.name ?: ""
val ChatInfoResponse.channelId get() = this.provider?.channelId ?: ""
val ChatInfoResponse.isChatEnable get() = this.enabled
