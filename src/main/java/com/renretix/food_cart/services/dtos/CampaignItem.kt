package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * Defaults let partial campaign payloads deserialize; take, pay and value stay null when absent,
 * unlike the other fields, which default to zero or empty.
 */
data class CampaignItem(
    @b_2("id")
    val id: String = "",
    @b_2("type")
    val type: String = "",
    @b_2("tag")
    val tag: String = "",
    @b_2("tagStyle")
    val tagStyle: String = "",
    @b_2("maxRedemption")
    val maxRedemption: Int = 0,
    @b_2("take")
    val take: Int? = null,
    @b_2("pay")
    val pay: Int? = null,
    @b_2("value")
    val value: Double? = null,
    @b_2("terms")
    val terms: List<String> = listOf()
)
