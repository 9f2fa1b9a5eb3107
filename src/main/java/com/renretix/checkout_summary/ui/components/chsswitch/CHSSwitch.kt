/*
 * Wraps FenixSwitch in a Box whose modifier takes a disabled flag and calls onSelect or onDeselect
 * depending on the value the switch reports. When spamTimeout is positive, each click sets that
 * flag for spamTimeout milliseconds before the callback runs. Rapid repeat toggles are held off
 * for that time.
 */
package com.renretix.checkout_summary.ui.components.chsswitch

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.checkout_summary.ui.extensions.gesturesDisabled
import com.renretix.fenix.atoms.FenixSwitch
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun CHSSwitch(
    spamTimeout: Int? = null,
    checkedState: MutableState<Boolean> = remember { mutableStateOf(false) },
    onSelect: (() -> Unit)? = null,
    onDeselect: (() -> Unit)? = null,
) {
    // Remembered so that the lockout survives recompositions caused by the click itself.
    val isDisabled = remember { mutableStateOf(value = false) }
    val coroutine = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .testTag("chsSwitchLayout")
            .gesturesDisabled(isDisabled.value)
    ) {
        FenixSwitch(
            checkedState = checkedState,
            onClick = { value ->
                spamTimeout?.let {
                    // Null, zero or negative timeouts skip the lockout entirely; for example, 500
                    // blocks gestures for 500 ms.
                    if (spamTimeout > 0) {
                        // launch returns at once, so the callback below fires immediately rather
                        // than after the delay.
                        coroutine.launch {
                            isDisabled.value = true
                            delay(spamTimeout.toLong())
                            isDisabled.value = false
                        }
                    }
                }
                if (value) {
                    onSelect?.invoke()
                } else {
                    onDeselect?.invoke()
                }
            }
        )
    }
}
