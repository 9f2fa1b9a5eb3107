/*
 * Enumerates selectable card kinds, each tagged with a string id identical to its constant name,
 * with lookup back from that id.
 */
package com.renretix.food_home.presentation.utils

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
        /**
         * Linear scan over entries; an unknown or differently cased id yields null rather than
         * throwing.
         */
        fun fromId(id: String): IconSelectionCard? =
            entries.firstOrNull { it.id == id }
    }
}
