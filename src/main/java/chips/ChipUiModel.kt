package chips

import com.renretix.food_discovery.businesslogic.entities.FilterOption

/**
 * A filter chip of the search: the filter group [id] and its [label], whether any of its [options]
 * is chosen ([isSelected]).
 */
data class ChipUiModel(
    val id: String,
    val label: String,
    val isSelected: Boolean = false,
    val options: List<FilterOption> = emptyList(),
)
