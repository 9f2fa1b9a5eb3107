/*
 * Enumerates three stepper events, each carrying its string identifier.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

enum class SelectableStepperEvents(val event: String) {
    STEPPER_SELECTED("stepper.selected"),
    SELECTABLE_UNITS("selectableUnits"),
    SELECTABLE_WEIGHABLE("selectableWeighable"),
}
