package com.renretix.baseui.components.adapters

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

public open class OptionsAdapter<O : OptionUiModel>(
    private val onItemClick: (O) -> Unit = {}
) : SelectableAdapter<O, BaseOptionItemViewHolder<O, ViewDataBinding>>() {
    // Every position uses the same holder type, so viewType is ignored.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseOptionItemViewHolder<O, ViewDataBinding> {
        return OptionItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BaseOptionItemViewHolder<O, ViewDataBinding>, position: Int) {
        // Selection is updated before onItemClick runs, so the callback sees the new selection. A
        // tap on the selected option keeps it selected.
        holder.bind(getItemOnSelected(position)) {
            setSelectedPosition(position, deselect = false)
            onItemClick(it)
        }
    }
}
