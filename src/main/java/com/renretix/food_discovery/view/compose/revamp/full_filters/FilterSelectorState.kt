package com.renretix.food_discovery.view.compose.revamp.full_filters

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.renretix.food_discovery.businesslogic.entities.FilterOption

/**
 * The options of one filter selector and which of them are selected; a selector without multiple
 * selection keeps at most one.
 */
internal class FilterSelectorState(
    val options: List<FilterOption>,
    private val allowMultipleSelection: Boolean,
) {
    var selectedOptions: List<FilterOption> by mutableStateOf(options.filter { it.isSelected })
        private set

    fun isSelected(option: FilterOption): Boolean = selectedOptions.any { it.id == option.id }

    /** Selects or unselects the option. */
    fun onOptionClicked(option: FilterOption) {
        selectedOptions = when {
            isSelected(option) -> selectedOptions.filterNot { it.id == option.id }
            allowMultipleSelection -> selectedOptions + option
            else -> listOf(option)
        }
    }
}
