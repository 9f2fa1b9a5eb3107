/*
 * Converts each emitted chip item list into a list of chip states for the downstream collector.
 */
package com.renretix.food_home.common.filter.domain.chips.usecase

import com.renretix.fenix.states.chipcarousels.FenixChipState
import filterchip.FilterChipItem
import kotlinx.coroutines.flow.FlowCollector

class ChipStatesMapCollector<T>(
    private val downstream: FlowCollector<List<FenixChipState>>,
    private val mapper: ChipStateMapper
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(
            (value as List<FilterChipItem>).map {
                // Every chip keeps its item's id and label, and selected becomes isSelected; the
                // list order and size are kept.
                FenixChipState.builder(it.id, it.label).isSelected(it.selected).build()
            }
        )
    }
}
