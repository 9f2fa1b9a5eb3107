package com.renretix.fenix.businesscomponents.fulfillment.pricebox

import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * Reward card of the price box: an icon and its description.
 */
data class RewardCard(
    val icon: IconTheme.Icon,
    val text: String
)
