package com.renretix.fenix.system.footer

import com.renretix.fenix.atoms.FenixButtonHierarchy

/**
 * Defines the different kinds of button layouts for a `FenixFooter`.
 *
 * Each kind determines which buttons (primary, secondary, or tertiary) are displayed.
 */
enum class FenixFooterButtonKind(val value: String) {
    /**
     * Only a primary button is displayed.
     */
    Primary("onlyPrimaryButton"),

    /**
     * Displays both a primary and a secondary button.
     */
    PrimaryAndSecondary("primaryAndSecondaryButton"),

    /**
     * Displays a primary and a tertiary button.
     */
    PrimaryAndTertiary("primaryAndTertiaryButton");

    /**
     * Returns the corresponding [FenixButtonHierarchy] for the second button of this kind.
     * If the kind is [PrimaryAndTertiary], it returns [FenixButtonHierarchy.Tertiary],
     * otherwise it returns [FenixButtonHierarchy.Secondary].
     */
    fun getSecondButtonHierarchy(): FenixButtonHierarchy =
        when (this) {
            // Only PrimaryAndTertiary maps to Tertiary; Primary also falls through to Secondary,
            // though that kind shows no second button.
            PrimaryAndTertiary -> FenixButtonHierarchy.Tertiary
            else -> FenixButtonHierarchy.Secondary
        }

    /**
     * Tokens are matched exactly and case-sensitively against value, so a token such as
     * "OnlyPrimaryButton" is rejected with an Exception.
     */
    companion object {
        /**
         * Converts a token string to a [FenixFooterButtonKind].
         * If the token is not valid, it throws an exception.
         *
         * @param token The token string to parse.
         * @return The corresponding [FenixFooterButtonKind].
         * @throws Exception If the token does not match any known kind.
         */
        @Throws(Exception::class)
        fun getFooterKindFromToken(token: String): FenixFooterButtonKind =
            entries.firstOrNull { it.value == token }
                ?: throw Exception("Invalid kind token")
    }
}
