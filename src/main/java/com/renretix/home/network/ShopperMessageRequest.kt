/*
 * Pairs a message type string with a numeric country id.
 */
package com.renretix.home.network

data class ShopperMessageRequest(
        val type: String,
        val countryId: Long
)
