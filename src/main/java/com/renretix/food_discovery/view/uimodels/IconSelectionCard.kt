/*
 * Maps a fixed set of card kinds to string ids, each equal to its constant's name, and resolves an
 * incoming token back to its constant.
 */
package com.renretix.food_discovery.view.uimodels

@Suppress("CyclomaticComplexMethod")
enum class IconSelectionCard(val id: String) {
    RANKING("RANKING"),
    RATING("RATING"),
    DISTANCE("DISTANCE"),
    DELIVERY_TIME("DELIVERY_TIME"),
    ALL_PAYMENT_METHODS("ALL_PAYMENT_METHODS"),
    ONLINE_PAYMENT("ONLINE_PAYMENT"),
    CASH("CASH"),
    CREDIT_CARD("CREDIT_CARD"),
    TICKET("TICKET"),
    CHEAP("CHEAP"),
    MEDIUM("MEDIUM"),
    EXPENSIVE("EXPENSIVE");

    companion object {
        @Suppress("ReturnCount")
        fun findById(token: String): IconSelectionCard? {
            // Linear scan with exact, case-sensitive matching, so an unknown, empty or differently
            // cased token yields null.
            for (icon in IconSelectionCard.entries) {
                if (icon.id == token) return icon
            }
            return null
        }
    }
}
