/*
 * An adapter that builds clickable-text option rows and routes row taps and text taps to separate
 * callbacks.
 */
package com.renretix.baseui.components.adapters

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

public open class OptionsClickableTextAdapter<O : OptionClickableTextUiModel>(
    private val onItemClick: (O) -> Unit = {},
    private val onTextClicked: () -> Unit = {}
) : SelectableAdapter<O, BaseOptionItemViewHolder<O, ViewDataBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseOptionItemViewHolder<O, ViewDataBinding> {
        return OptionClickableTextItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BaseOptionItemViewHolder<O, ViewDataBinding>, position: Int) {
        holder.bind(
            getItemOnSelected(position),
            {
                // A row tap selects this position before onItemClick runs.
                setSelectedPosition(position, deselect = false)
                onItemClick(it)
            },
            {
                // A text tap runs its callback first and only then clears the selection, so the
                // callback still sees the earlier selection.
                onTextClicked()
                clearSelection()
            }
        )
    }
}
