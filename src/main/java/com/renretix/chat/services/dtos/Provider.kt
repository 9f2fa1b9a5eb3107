package com.renretix.chat.services.dtos

import kl.b_2

/**
 * Missing keys become empty strings rather than null, so callers test for emptiness, not null.
 */
internal data class Provider(
    @b_2("channel")
    val channelId: String = "",
    @b_2("token")
    val token: String = "",
    @b_2("customer_id")
    val customerId: String = "",
    @b_2("app_id")
    val appId: String = "",
    @b_2("name")
    val name: String = ""
)
