/*
 * Ties each button kind to a string resource id held in description.
 */
package com.renretix.fenix.atoms

import androidx.annotation.StringRes
import com.renretix.fenix.R

internal enum class StepperButtonType(@param:StringRes val description: Int) {
    INCREMENT(R.string.fenix_accessibility_stepper_add),
    DECREMENT(R.string.fenix_accessibility_stepper_delete),
    /**
     * DELETE reuses the same resource as DECREMENT.
     */
    DELETE(R.string.fenix_accessibility_stepper_delete)
}
