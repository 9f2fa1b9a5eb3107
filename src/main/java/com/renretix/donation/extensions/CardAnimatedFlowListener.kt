package com.renretix.donation.extensions

/** Told when the donation page starts its card's animated flow, where the user types the card's data. */
interface CardAnimatedFlowListener {
    fun newCardAnimatedFlow()
}
