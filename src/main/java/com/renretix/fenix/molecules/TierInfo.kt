package com.renretix.fenix.molecules

/**
 * One tier of a tier container: the order [amount] it asks for and the [discount] it gives, both
 * already formatted for display.
 */
data class TierInfo(
    val amount: String,
    val discount: String,
) {
    companion object {
        /** The tier shown where a container has fewer than three tiers. */
        val EMPTY_TIER = TierInfo(amount = "", discount = "")
    }
}
