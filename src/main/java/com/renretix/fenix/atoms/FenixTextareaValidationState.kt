/*
 * Marks whether a textarea shows an error state or none.
 */
package com.renretix.fenix.atoms

enum class FenixTextareaValidationState {
    Error,
    Unset,
}
