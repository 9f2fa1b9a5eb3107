/*
 * Lists the footer button layouts, each carrying its own name as a string token.
 */
package com.renretix.fenix.molecules

enum class FenixFixedButtonsKind(val value: String) {
    OnlyPrimaryButton("OnlyPrimaryButton"),
    PrimaryAndSecondaryButton("PrimaryAndSecondaryButton"),
    PrimaryAndTertiaryButton("PrimaryAndTertiaryButton");

    companion object {
        /**
         * Scans FenixItemListFooterKind entries for one whose value equals token exactly, and
         * throws a plain Exception when none matches.
         */
        fun getFenixItemListFooterKind(token: String): FenixItemListFooterKind {
            return FenixItemListFooterKind.values().find {
                it.value == token
            } ?: throw Exception("Invalid Anatomy token")
        }
    }
}
