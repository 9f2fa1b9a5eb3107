/*
 * Two-value enum that tells an increment action from a decrement action.
 */
package com.renretix.fenix.atoms

public enum class StepperButtonAction {
    Increment,
    Decrement
}
