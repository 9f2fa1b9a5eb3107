package com.renretix.food_discovery.view.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import chips.ChipUiModel
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.commons.filter.FilterChip
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

/**
 * Publishes the home's filter chips to the screen state ("chips"), which the chip carousel draws: a
 * chip counts as selected once an option other than its default is chosen.
 */
@Composable
fun StateFlow<List<FilterChip>?>.updateChipsScreenState() {
    val screenState = getLocalScreenState().current
    val chips by collectAsState()
    LaunchedEffect(chips) {
        chips?.map { chip ->
            ChipUiModel(
                id = chip.chipId,
                label = chip.label,
                isSelected = chip.values.any { it.isSelected == true && it.id != chip.defaultOption },
                options = chip.values.map { FilterOption(it.id, chip.chipId, it.label, it.isSelected == true) },
            )
        }?.let { screenState.updateValue(it, CHIPS) }
    }
}

/** Publishes the chip to scroll the chip carousel to ("chip_index"), once it stays for 150 ms. */
@Composable
fun StateFlow<Int?>.scrollToSelectedChip() {
    val screenState = getLocalScreenState().current
    val index by collectAsState()
    LaunchedEffect(index) {
        index?.let {
            delay(SCROLL_DELAY)
            screenState.updateValue(it, CHIP_INDEX)
        }
    }
}

private const val CHIPS = "chips"
private const val CHIP_INDEX = "chip_index"
private const val SCROLL_DELAY = 150L
