/*
 * The three results of a field check, shown through UiView.error.
 */
package com.renretix.location_flows.bdui.delivery.views

sealed class FieldValidationState {
    object FieldRequired : FieldValidationState()
    object MaxLengthExceeded : FieldValidationState()
    object Valid : FieldValidationState()
}
