package com.renretix.fenix.organisms

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * These no-op handlers ignore their arguments and return Unit, so they can stand in wherever a
 * callback is required but nothing should happen.
 */
private fun noOpPrimaryTap() = Unit

private fun noOpStepperSecondaryAction() = Unit

private fun noOpStepperDismiss() = Unit

private fun noOpStepperToggle(checked: Boolean) = Unit

private fun noOpStepperTap() = Unit

private fun noOpStepperAction() = Unit

private fun noOpStepperValueChange(value: Float) = Unit

/**
 * Reading value inside composition makes the caller recompose when this flag changes.
 */
private fun stepperFirstFlag(state: State<Boolean>): Boolean = state.value

private fun stepperSecondFlag(state: State<Boolean>): Boolean = state.value

private fun stepperThirdFlag(state: State<Boolean>): Boolean = state.value

/**
 * Reading floatValue during composition subscribes the caller to later width writes.
 */
private fun stepperWidth(state: MutableFloatState): Float = state.floatValue

private fun setStepperWidth(state: MutableFloatState, width: Float) {
    state.floatValue = width
}

private fun noOpPrimaryStepperChange(value: Int) = Unit

/**
 * Only the raw Long in field a is exposed; callers must decode it themselves.
 */
internal fun stepperPackedValue(state: State<d4.i_2>): Long = state.value.a

private fun stepperColor(state: State<Color>): Color = state.value

// Stores the measured width of the laid out content.
private fun onStepperPositioned(widthState: MutableFloatState, coordinates: LayoutCoordinates) {
    // The width is in whole pixels, so 120 px is stored as 120f; readers of this state are
    // recomposed after each layout that changes it.
    setStepperWidth(widthState, coordinates.size.width.toFloat())
}

private fun primaryFirstFlag(state: State<Boolean>): Boolean = state.value

private fun primarySecondFlag(state: State<Boolean>): Boolean = state.value

private fun primaryThirdFlag(state: State<Boolean>): Boolean = state.value

private fun primaryWidth(state: MutableFloatState): Float = state.floatValue

private fun noOpPrimaryAction() = Unit

private fun setPrimaryWidth(state: MutableFloatState, width: Float) {
    state.floatValue = width
}

internal fun primaryPackedValue(state: State<d4.i_2>): Long = state.value.a

private fun primaryColor(state: State<Color>): Color = state.value

// Stores the measured width of the laid out content.
private fun onPrimaryPositioned(widthState: MutableFloatState, coordinates: LayoutCoordinates) {
    // Same pixel-to-Float conversion as the stepper width, kept in its own state so the two widths
    // can differ.
    setPrimaryWidth(widthState, coordinates.size.width.toFloat())
}

private fun noOpTextAction() = Unit

private fun noOpTextSecondaryAction() = Unit

private fun noOpTextToggle(checked: Boolean) = Unit

private fun noOpPrimarySecondaryAction() = Unit

private fun noOpTextDismiss() = Unit

private fun noOpTextTap() = Unit

private fun noOpTextStepperChange(value: Int) = Unit

private fun noOpInfoAction() = Unit

private fun noOpInfoSecondaryAction() = Unit

private fun noOpInfoToggle(checked: Boolean) = Unit

private fun noOpInfoDismiss() = Unit

private fun noOpInfoTap() = Unit

private fun noOpPrimaryToggle(checked: Boolean) = Unit

private fun noOpInfoStepperChange(value: Int) = Unit

private fun noOpPrimaryDismiss() = Unit
