/*
 * Renders a toggle switch that holds its on/off value in a MutableState and runs the select or
 * deselect action list whenever it flips. The tap callback ignores the value the switch reports
 * and negates the stored state. It then optionally blocks gestures on the surrounding Box for
 * spamTimeout milliseconds. Finally it invokes each action with the context captured during
 * composition.
 */
package com.renretix.checkout_summary.data.model.components.atoms

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag

import com.renretix.checkout_summary.ui.components.base.ActionData
import com.renretix.checkout_summary.ui.extensions.gesturesDisabled
import com.renretix.fenix.atoms.FenixSwitch
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import itemrow.ItemRowAction

private const val SWITCH = "SWITCH"

/**
 * A null isChecked starts the switch off. The default state is created with the object, so the
 * value persists for as long as this same instance is drawn.
 */
internal data class CHSAtomSwitch(
    val spamTimeout: Int?,
    private val isChecked: Boolean?,
    val onSelect: List<ActionData>?,
    val onDeselect: List<ActionData>?,
    val checkedState: MutableState<Boolean> = mutableStateOf(isChecked ?: false)
) : ItemRowAction(SWITCH) {

    @Composable
    override fun Draw(modifier: Modifier) {
        // The context is read here because composition locals cannot be read from the click
        // callback, which runs outside composition.
        val context = LocalContext.current
        FenixTheme {
            // Blocks gestures for spamTimeout milliseconds after each toggle
            var disabled by remember { mutableStateOf(false) }
            // This scope is cancelled when the switch leaves composition, which also stops any
            // pending re-enable.
            val coroutineScope: CoroutineScope = rememberCoroutineScope()
            Box(modifier = modifier
                .testTag("atom_switch_tag")
                .gesturesDisabled(disabled)
            ) {
                FenixSwitch(
                    checked = checkedState,
                    false,
                    onCheckedChange = {
                        checkedState.value = !checkedState.value
                        if(spamTimeout != null && spamTimeout > 0) {
                            // The actions below run right after this launch, without waiting for
                            // the delay. For example, a switch at false toggles to true and runs
                            // onSelect at once, then ignores taps until the timeout ends.
                            coroutineScope.launch {
                                disabled = true
                                delay(spamTimeout.toLong())
                                disabled = false
                            }
                        }
                        if (checkedState.value) onSelect?.forEach { it.invoke(context) } else onDeselect?.forEach { it.invoke(context) }
                    }
                )
            }
        }
    }
}
