/*
 * Exposes an upstream of chip item lists as a Flow of chip state lists, one list per upstream
 * item.
 */
package com.renretix.food_home.common.filter.domain.chips.usecase

import com.renretix.fenix.states.chipcarousels.FenixChipState
import filterchip.FilterChipItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChipStatesMapFlow(
    private val upstream: z53.t_2<List<FilterChipItem>>,
    private val mapper: ChipStateMapper
) : Flow<List<FenixChipState>> {
    override suspend fun collect(collector: FlowCollector<List<FenixChipState>>) {
        // Each collect starts upstream collection through a fresh ChipStatesMapCollector that
        // wraps the caller's collector.
        upstream.collect(ChipStatesMapCollector(collector, mapper))
    }
}
