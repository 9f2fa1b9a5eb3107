/*
 * Constant test tags for the horizontal stepper's add and subtract buttons.
 */
package com.renretix.fenix.atoms

public object TestTagFenixStepperHorizontal {
    public const val ADD_BUTTON: String = "FenixStepperHorizontalAddButton"
    public const val SUBTRACT_BUTTON: String = "FenixStepperHorizontalSubtractButton"
}
