package filtering

import chips.ChipUiModel
import com.renretix.food_discovery.businesslogic.entities.GetSearchResultBody

/** The filters a search sends: each chip with options chosen, with those options. */
internal object ChipMapper {
    fun mapFilters(chips: List<ChipUiModel>): List<GetSearchResultBody.FilterSelected> =
        chips.mapNotNull { chip ->
            chip.options.filter { it.isSelected }.map { it.id }.takeIf { it.isNotEmpty() }
                ?.let { GetSearchResultBody.FilterSelected(chip.id, it) }
        }
}
