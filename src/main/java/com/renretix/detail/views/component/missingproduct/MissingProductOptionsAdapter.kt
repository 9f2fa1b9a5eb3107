package com.renretix.detail.views.component.missingproduct

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.SelectableAdapter

/**
 * The option general adapter.
 *
 * @param onItemClick click action for each option clicked.
 */
internal class MissingProductOptionsAdapter(
    private val onItemClick: (option: MissingProductOptionUiModel) -> Unit = {},
    private val harmonization: Boolean = false
) : SelectableAdapter<MissingProductOptionUiModel, MissingProductOptionViewHolder>() {

    // The click lambda records this position as selected and then reports the option; the selected
    // state comes from getItemOnSelected(position) when each row is bound.
    override fun onBindViewHolder(holder: MissingProductOptionViewHolder, position: Int) {
        holder.bind(item = getItemOnSelected(position)) {
            // deselect = false: tapping the selected option again keeps it selected.
            setSelectedPosition(position, deselect = false)
            onItemClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MissingProductOptionViewHolder.from(parent, harmonization)
}
