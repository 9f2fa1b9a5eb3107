package com.renretix.loyalty_program.domain.fwf

/**
 * LoyaltyProgramFeatures
 *
 * An enum class that represents the features of the loyalty program.
 *
 */
enum class LoyaltyProgramFeatures(val value: String) {
    /**
     * These strings are the flag names sent to the flag service, so renaming them changes which
     * flag is read.
     */
    LOYALTY_PROGRAM_SHOW_SIDE_MENU_ENTRYPOINT("and-loyalty-program-side-menu"),
    LOYALTY_PROGRAM_USE_MULTI_TENANT_WEB("and-loyalty-program-use-multi-tenant-web"),
}
