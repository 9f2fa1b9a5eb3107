/*
 * Flattens a chat info response into plain properties, returning an empty string whenever the
 * rider, the provider or the requested field is missing; the enabled flag passes through
 * unchanged.
 */
package com.renretix.chat.extensions

import com.renretix.chat.services.dtos.ChatInfoResponse

internal val ChatInfoResponse.riderName get() = this.rider?.name ?: ""
internal val ChatInfoResponse.chatToken get() = this.provider?.token ?: ""
internal val ChatInfoResponse.customerId get() = this.provider?.customerId ?: ""
internal val ChatInfoResponse.providerName get() = this.provider?.name ?: ""
internal val ChatInfoResponse.channelId get() = this.provider?.channelId ?: ""
internal val ChatInfoResponse.isChatEnable get() = this.enabled
