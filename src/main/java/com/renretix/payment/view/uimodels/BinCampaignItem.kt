/*
 * Holds a campaign's description, iins, left icon and title as plain values.
 */
package com.renretix.payment.view.uimodels

data class BinCampaignItem(
    val description: String,
    val iins: List<Int>,
    val left_icon: String,
    val title: String
)
