/*
 * Enumerates six delivery-notes outcomes, each pairing a result with empty or filled; the canceled
 * values begin with cancel_ rather than the constant's spelling.
 */
package com.renretix.handlers.gtmtracking.gtmconstants

enum class DeliveryNotesOutcome(
    val value: String,
) {
    SUCCEDED_EMPTY("succeeded_empty"),
    SUCCEDED_FILLED("succeeded_filled"),
    CANCELED_EMPTY("cancel_empty"),
    CANCELED_FILLED("cancel_filled"),
    FAILED_EMPTY("failed_empty"),
    FAILED_FILLED("failed_filled"),
}
