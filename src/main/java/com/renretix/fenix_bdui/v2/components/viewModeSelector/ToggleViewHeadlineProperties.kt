package com.renretix.fenix_bdui.v2.components.viewModeSelector

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.renretix.fenix.businesscomponents.food.SelectedStyle
import com.renretix.fenix.businesscomponents.food.ToggleViewHeadlineContextType

/**
 * What the screen hosting a toggle headline shares with it: whether the switch shows next to the
 * title, and the view mode selected, which the screen may read and set. By default only the title
 * shows and the list mode is selected.
 */
class ToggleViewHeadlineProperties(
    private val contextType: MutableState<ToggleViewHeadlineContextType> =
        mutableStateOf(ToggleViewHeadlineContextType.OnlyTitle),
    private val selectedSwitchStyle: MutableState<SelectedStyle> = mutableStateOf(SelectedStyle.List),
) {
    fun contextType(): MutableState<ToggleViewHeadlineContextType> = contextType

    fun selectedSwitchStyle(): MutableState<SelectedStyle> = selectedSwitchStyle
}
