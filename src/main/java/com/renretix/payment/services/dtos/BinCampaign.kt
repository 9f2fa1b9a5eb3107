/*
 * Holds one BIN campaign's display text, icon and list of card IINs.
 */
package com.renretix.payment.services.dtos

data class BinCampaign(
    val description: String,
    val iins: List<Int>,
    val left_icon: String,
    val title: String
)
