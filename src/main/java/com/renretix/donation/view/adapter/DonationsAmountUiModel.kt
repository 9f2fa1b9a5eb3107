package com.renretix.donation.view.adapter

import com.renretix.baseui.components.adapters.OptionClickableTextUiModel

/**
 * Title shows amount and subtitle shows description; data carries the payload for the chosen
 * option.
 */
open class DonationsAmountUiModel<out D>(
    private val amount: String,
    private val description: String,
    val data: D,
    selected: Boolean = false
) : OptionClickableTextUiModel(isSelected = selected) {

    override fun getSubTitle(): String = description

    override fun getTitle(): String = amount

    override fun getClickableText(): String = "Restablecer"
}
