/*
 * Exposes a flow of ChipModel lists as a flow of FenixChipState lists by routing every emission
 * through ChipStatesMapCollector.
 */
package com.renretix.food_home.common.filter.domain.usecase

import com.renretix.fenix.states.chipcarousels.FenixChipState
import filters.ChipModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChipStatesMapFlow(
    private val source: Flow<List<ChipModel>>,
    private val useCase: ObserveChipStates
) : Flow<List<FenixChipState>> {

    override suspend fun collect(collector: FlowCollector<List<FenixChipState>>) {
        // The source is collected again for each collector of this flow.
        source.collect(
            ChipStatesMapCollector(
                downstream = collector,
                useCase = useCase
            )
        )
    }
}
