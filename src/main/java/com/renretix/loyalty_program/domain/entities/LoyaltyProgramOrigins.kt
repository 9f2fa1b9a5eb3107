/*
 * Entry points into the loyalty program, each mapped to the string used in links.
 */
package com.renretix.loyalty_program.domain.entities

@Suppress("MaxLineLength")
enum class LoyaltyProgramOrigins(val value: String) {
    ORIGIN_LOYALTY_PROGRAM_DEEPLINK("deeplink"),
    ORIGIN_SIDE_MENU("sidemenu"),
    ORIGIN_BANNER("banner"),
    ORIGIN_EMAIL("email"),
    ORIGIN_LOYALTY_PROGRAM("loyaltyprogram")
}
