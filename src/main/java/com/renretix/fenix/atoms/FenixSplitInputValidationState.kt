package com.renretix.fenix.atoms

/**
 * Enum class for split input validation state.
 *
 * This enum class defines the possible states for the split input.
 *
 * @property Error The state when the split input has an error.
 * @property Unset No validation state is set for the split input.
 */
enum class FenixSplitInputValidationState {
    /**
     * Unset means no validation styling is applied.
     */
    Error, Unset
}
