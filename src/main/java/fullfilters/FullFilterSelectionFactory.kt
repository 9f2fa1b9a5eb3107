package fullfilters

import com.renretix.food_discovery.businesslogic.entities.Selection
import filtering.FilteringUseCases

/** The options already chosen in the search's filters, which the full filters screen opens with. */
internal class FullFilterSelectionFactory(private val filtering: FilteringUseCases) {
    fun create(): List<Selection> = filtering.getSelections()
}
