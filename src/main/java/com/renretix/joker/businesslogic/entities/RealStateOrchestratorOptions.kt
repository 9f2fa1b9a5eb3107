/*
 * Pairs each option with a fixed host and path; two entries.
 */
package com.renretix.joker.businesslogic.entities

enum class RealStateOrchestratorOptions(val host: String, val path: String) {
    PLUS_FIXED_BANNER("plus", "touchpoints/plus-fixed-banner"),
    JOKER_STATUS_VIEW("joker", "views/status_view")
}
