package com.renretix.joker.view.customviews.compose.fleetingdiscounts

import fleetingtexts.TextResource

/**
 * What the fleeting-discounts view model posts: nothing, the checkout's countdown with the saving reached, the
 * shop's countdown with the tiers' progress, or the offer's end with the callback that hides it.
 */
sealed class FleetingDiscountsState {
    object Hidden : FleetingDiscountsState()

    data class Countdown(val countDown: Long, val title: TextResource) : FleetingDiscountsState()

    /**
     * [barProgress] is the share of the bar filled (0 to 1) over [barCount] tiers; [tiersText] the labels of the
     * bar's steps (zero and each tier's subtotal); [barIndicatorText] the saving of the tier reached, if any.
     */
    data class Progress(
        val countDown: Long,
        val title: TextResource,
        val barProgress: Double,
        val barCount: Int,
        val tiersText: List<String>,
        val barIndicatorText: TextResource?,
    ) : FleetingDiscountsState()

    data class Action(val callback: () -> Unit) : FleetingDiscountsState()
}
