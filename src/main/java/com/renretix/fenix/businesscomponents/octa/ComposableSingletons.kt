/*
 * Provides a composable lambda that shows FenixOcta with its input field turned on, driven by its
 * own float state.
 */
package com.renretix.fenix.businesscomponents.octa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

object `ComposableSingletons$FenixOctaKt` {
    /**
     * The state is held in remember so it survives recomposition; a click resets it to 0 and
     * onValueChange stores each new value.
     */
    internal val lambda_1: @Composable () -> Unit = {
        var value by remember { mutableFloatStateOf(0f) }
        FenixOcta(
            value = value,
            onClick = { value = 0f },
            onValueChange = { newValue -> value = newValue },
            configs = StepperConfigs(
                showInputField = true
            )
        )
    }
}
