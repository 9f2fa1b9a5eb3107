/*
 * Shows SwimLaneItemUiModel pills on a SelectableAdapter, which supplies item lookup and selection
 * tracking.
 */
package com.renretix.launcher.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.SelectableAdapter
import com.renretix.launcher.view.adapter.viewholder.PillViewHolder
import com.renretix.launcher.view.uimodels.SwimLaneItemUiModel

class PillsGroupAdapter(val onItemClick: (model: SwimLaneItemUiModel) -> Unit = {}) :
    SelectableAdapter<SwimLaneItemUiModel, PillViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PillViewHolder =
        PillViewHolder.from(parent)

    // The model's position field is overwritten on every lookup.
    private fun getModelWithPosition(position: Int): SwimLaneItemUiModel =
        getItemOnSelected(position).also { it.position = position }

    override fun onBindViewHolder(holder: PillViewHolder, position: Int) {
        holder.bind(getModelWithPosition(position)) {
            // Selection moves first, then the callback gets a model fetched after that change,
            // using the position captured at bind time.
            setSelectedPosition(position, false)
            onItemClick(getModelWithPosition(position))
        }
    }
}
