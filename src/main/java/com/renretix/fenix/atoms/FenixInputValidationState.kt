/*
 * Names three validation states for the input: Validated, Error and Unset.
 */
package com.renretix.fenix.atoms

enum class FenixInputValidationState {
    Validated,
    Error,
    Unset
}
