/*
 * UI model for a selectable donation amount, with the amount as title, the description as subtitle
 * and fixed clickable text.
 */
package com.renretix.donation.view.adapter

import com.renretix.baseui.components.adapters.OptionClickableTextUiModel

/**
 * Because D is covariant, models carrying subtype payloads can be used where supertype ones are
 * expected.
 */
open class DonationsAmountUiModel<out D>(
    private val amount: String,
    private val description: String,
    val data: D,
    selected: Boolean = false
) : OptionClickableTextUiModel(_selected = selected) {

    override val subTitle: String get() = description

    override val title: String get() = amount

    override val clickableText: String get() = "Restablecer"
}
