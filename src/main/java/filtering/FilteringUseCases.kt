package filtering

import chips.ChipUiModel
import com.renretix.food_discovery.businesslogic.entities.ChipFilterOption
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.Selection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The search's filters: the filter groups the results' chip carousel loaded ([updateFilters]) with
 * the options chosen in each ([applyFilter]); the chips follow them ([getChipsUpdates]).
 */
internal class FilteringUseCases(val chipsMapper: ChipsMapper = ChipsMapper()) {

    private val filters = MutableStateFlow<List<ChipFilterOption>>(emptyList())

    fun getChipsUpdates(): Flow<List<ChipUiModel>> = filters.map { chipsMapper.toChips(it) }

    fun updateFilters(filters: List<ChipFilterOption>) {
        this.filters.value = filters
    }

    /**
     * Chooses [selectedOptions] (option ids) in the group [groupId], and only those; null or none
     * clears the group.
     */
    fun applyFilter(groupId: String, selectedOptions: List<Any?>?) {
        val chosen = selectedOptions.orEmpty().map { it.toString() }
        filters.value = filters.value.map { group -> if (group.id != groupId) group else group.choosing(chosen) }
    }

    /** Clears every group at once (one new list of filters). */
    fun clearFilters() {
        filters.value = filters.value.map { it.choosing(emptyList()) }
    }

    /** The group with [chosen] (option ids) selected, and only those. */
    private fun ChipFilterOption.choosing(chosen: List<String>): ChipFilterOption {
        val values = values.map { it.copy(isSelected = it.id in chosen) }
        return ChipFilterOption(
            id = id,
            label = label,
            defaultOption = defaultOption,
            allowMultipleSelection = allowMultipleSelection,
            isGroup = isGroup,
            type = type,
            isSelected = values.any { it.isSelected },
            values = values,
        )
    }

    /** The bottom sheet of the group [chipId]: its options to choose from; null for an unknown group. */
    fun getFilterBottomSheetParams(chipId: String): FilterBottomSheetParams? =
        filters.value.firstOrNull { it.id == chipId }?.let { group ->
            FilterBottomSheetParams(
                title = group.label,
                id = group.id,
                type = group.type,
                options = group.values,
                allowMultipleSelection = group.allowMultipleSelection,
                allowVerticalOptions = false,
                defaultOption = group.defaultOption,
            )
        }

    /** The product search's names of the same use cases (each called with invoke). */
    val observeChips: () -> Flow<List<ChipUiModel>> = ::getChipsUpdates
    val selectFilter: (String, List<Any?>?) -> Unit = ::applyFilter
    val bottomSheetParams: (String) -> FilterBottomSheetParams? = ::getFilterBottomSheetParams
    val mapChips: (List<ChipUiModel>) -> List<ChipFilterOption> = chipsMapper::fromCarouselChips
    val updateChips: (List<ChipFilterOption>) -> Unit = ::updateFilters
    val filterSelection = FilterSelection()

    /** The options chosen in the filters, which [clear] takes back. */
    inner class FilterSelection {
        fun clear() = clearFilters()
    }

    /** The options chosen, each with its group. */
    fun getSelections(): List<Selection> =
        filters.value.flatMap { group -> group.values.filter { it.isSelected }.map { Selection(it.id, group.id) } }
}

/** Maps the chip carousel's chips to filter groups and back. */
internal class ChipsMapper {

    fun fromCarouselChips(chips: List<ChipUiModel>): List<ChipFilterOption> = chips.map { chip ->
        ChipFilterOption(
            id = chip.id,
            label = chip.label,
            allowMultipleSelection = true,
            type = FILTER_TYPE,
            isSelected = chip.isSelected || chip.options.any { it.isSelected },
            values = chip.options,
        )
    }

    fun toChips(filters: List<ChipFilterOption>): List<ChipUiModel> = filters.map { group ->
        ChipUiModel(id = group.id, label = group.label, isSelected = group.isSelected, options = group.values)
    }

    /** The chips' states as the screen keeps them: one a group, in order. */
    fun toChipStates(chips: List<ChipUiModel>): List<ChipUiModel> = chips.distinctBy { it.id }

    private companion object {
        const val FILTER_TYPE = "FILTER"
    }
}
