/*
 * Gives the two map actions, confirm and cancel, their lowercase text values.
 */
package com.renretix.handlers.gtmtracking.gtmconstants

enum class MapAction(
    val value: String,
) {
    CONFIRM("confirm"),
    CANCEL("cancel"),
}
