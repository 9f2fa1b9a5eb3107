/*
 * Watches StateFlows from Compose and pushes each new value into LocalScreen under a fixed key:
 * chip lists become fenix chip states under "chips", and a chip index goes under "chip_index"
 * after a short delay.
 */
package com.renretix.food_discovery.view.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.renretix.fenix.states.chipcarousels.fenixChipState
import com.renretix.fenix.businesscomponents.FilterChip
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import screen.LocalScreen

@Composable
fun StateFlow<List<FilterChip>?>.UpdateScreenStateOfChips() {
    val localScreen = LocalScreen.current
    val chips by collectAsState()

    // Keyed on chips, so each new list reruns the effect; a null list sets nothing.
    LaunchedEffect(chips) {
        chips?.map { chip ->
            fenixChipState(chip.id, chip.label) {
                // A chip with no enabled flag counts as enabled.
                isEnabled(chip.enabled ?: true)
                // A chip counts as selected once any option other than its default is selected
                isSelected(chip.options.any { it.selected == true && it.value != chip.defaultValue })
            }
        }?.let { chipStates ->
            localScreen.set(chipStates, "chips")
        }
    }
}

@Composable
fun StateFlow<Int?>.ScreenStateToScrollUntilIdFilterRow() {
    val localScreen = LocalScreen.current
    val index by collectAsState()

    LaunchedEffect(index) {
        // A null index skips the set, and a newer index cancels a pending delay before it sets.
        index?.run {
            delay(150L)
            localScreen.set(this, "chip_index")
        }
    }
}
