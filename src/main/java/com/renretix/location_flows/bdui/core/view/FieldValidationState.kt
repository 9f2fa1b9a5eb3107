/*
 * Result of checking one form field: valid, required but empty, or too long.
 */
package com.renretix.location_flows.bdui.core.view

sealed class FieldValidationState {
    object Valid : FieldValidationState()
    object FieldRequired : FieldValidationState()
    object MaxLengthExceeded : FieldValidationState()
}
