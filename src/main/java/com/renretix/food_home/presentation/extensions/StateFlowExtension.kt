/*
 * Mirrors two state flows into the LocalScreen store from composables, saving the chip index under
 * "chip_index" and the chip list under "chips" each time their value changes; null values are
 * never saved.
 */
package com.renretix.food_home.presentation.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.renretix.fenix.states.chipcarousels.FenixChipState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import screen.LocalScreen

@Composable
fun StateFlow<Int?>.ScreenStateToScrollUntilIdFilterRow() {
    val localScreen = LocalScreen.current
    val index = this.collectAsState()
    // A new index restarts this effect and cancels a pending delayed save, so rapid changes store
    // only the latest index.
    LaunchedEffect(index.value) {
        val value = index.value ?: return@LaunchedEffect
        // Give the chip row time to settle before storing the index to scroll to
        delay(150)
        localScreen.saveValue(value, "chip_index")
    }
}

@Composable
fun StateFlow<List<FenixChipState>?>.UpdateScreenStateOfChips() {
    val localScreen = LocalScreen.current
    val chips = this.collectAsState()
    // Keyed on the list value, so an equal list does not trigger another save.
    LaunchedEffect(chips.value) {
        chips.value?.let {
            localScreen.saveValue(it, "chips")
        }
    }
}
