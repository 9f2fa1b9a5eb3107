/*
 * Turns each emitted list of ChipModel into FenixChipState values and forwards the resulting list
 * downstream, keeping the same order and size.
 */
package com.renretix.food_home.common.filter.domain.usecase

import com.renretix.fenix.states.chipcarousels.FenixChipState
import filters.ChipModel

import kotlinx.coroutines.flow.FlowCollector

class ChipStatesMapCollector(
    private val downstream: FlowCollector<List<FenixChipState>>,
    private val useCase: ObserveChipStates
) : FlowCollector<List<ChipModel>> {

    override suspend fun emit(value: List<ChipModel>) {
        downstream.emit(
            value.map {
                // The chip's id and text build the state, and its selected flag sets whether the
                // chip shows as selected.
                FenixChipState.builder(it.id, it.text)
                    .isSelected(it.selected)
                    .build()
            }
        )
    }
}
