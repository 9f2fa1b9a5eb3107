/*
 * Adapts the clickable-text options adapter to donation amount models, passing item taps and text
 * taps to the given callbacks.
 */
package com.renretix.donation.view.adapter

import com.renretix.baseui.components.adapters.OptionsClickableTextAdapter

internal class DonationAmountAdapter<D> (
    private val onItemClick: (DonationsAmountUiModel<D>) -> Unit,
    private val onTextClicked: () -> Unit
) : OptionsClickableTextAdapter<DonationsAmountUiModel<D>>(
    { onItemClick(it) },
    { onTextClicked() }
)
