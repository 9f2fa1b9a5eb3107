package com.renretix.loyalties.presenters

/**
 * Constants with loyalty program IDs
 */
enum class LoyaltyPrograms(val id: String) {
    /**
     * Each id equals its constant name, so name and id match.
     */
    AEROLINEAS_ARGENTINAS("AEROLINEAS_ARGENTINAS"),
    CLUB_LA_NACION("CLUB_LA_NACION")
}
