/*
 * Adapts selectable state to Option: isSelected reads the inherited selected value, and isEnable
 * reads enable, which defaults to true.
 */
package com.renretix.baseui.components.adapters

public abstract class OptionUiModel(
    val enable: Boolean = true,
    _selected: Boolean
) : SelectableUiModel(selected = _selected), Option {
    override val isEnable: Boolean get() = enable

    override val isSelected: Boolean get() = selected
}
