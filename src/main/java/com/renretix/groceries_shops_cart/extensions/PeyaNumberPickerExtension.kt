/*
 * Exposes a number picker's value as a StateFlow that starts at the picker's current value and is
 * updated by its change listener.
 */
package com.renretix.groceries_shops_cart.extensions

import com.renretix.baseui.views.PeyaNumberPicker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal fun PeyaNumberPicker.getNumberChangeStateFlow(): StateFlow<Int> {
    // Seeding with currentValue gives collectors a value before any change, and StateFlow does not
    // re-emit a value equal to the current one.
    val numberChangeFlow = MutableStateFlow(currentValue)
    setNumberPickerOnChangeListener(object : PeyaNumberPicker.OnNumberChangedListener {
        override fun onValueChanged(value: Int) {
            numberChangeFlow.value = value
        }
    })
    return numberChangeFlow
}
