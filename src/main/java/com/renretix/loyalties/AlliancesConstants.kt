/*
 * Holds string constants for two partner identifiers and one program label.
 */
package com.renretix.loyalties

object AlliancesConstants {
    const val CLN_ID = "CLUB_LA_NACION"
    const val ARSA_ID = "AEROLINEAS_ARGENTINAS"
    const val ARSA_PROGRAM = "Aerolineas Plus"
}
