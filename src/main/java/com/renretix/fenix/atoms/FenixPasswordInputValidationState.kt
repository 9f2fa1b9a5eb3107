/*
 * Three validation outcomes for a password input, including an unset state.
 */
package com.renretix.fenix.atoms

enum class FenixPasswordInputValidationState {
    Validated,
    Error,
    Unset
}
