package fullfilters

import com.renretix.food_discovery.businesslogic.entities.FullFiltersResult
import filtering.FilteringUseCases

/** Applies what the full filters screen gave: each of its groups with the options chosen in it. */
internal class HandleFullFilterResultUseCase(private val filtering: FilteringUseCases) {
    operator fun invoke(result: FullFiltersResult) {
        result.subsections.forEach { subsection ->
            filtering.applyFilter(subsection.id, subsection.selectedOptions().map { it.id })
        }
    }
}
