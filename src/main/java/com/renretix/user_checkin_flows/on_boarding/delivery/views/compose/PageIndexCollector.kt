/*
 * Relays every Int a collected flow emits to viewModel.onPageChanged, one call per value, in the
 * order they arrive.
 */
package com.renretix.user_checkin_flows.on_boarding.delivery.views.compose

import com.renretix.user_checkin_flows.on_boarding.delivery.viewmodels.StorytellingStepsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexCollector(
    private val viewModel: StorytellingStepsViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.onPageChanged(value)
    }
}
