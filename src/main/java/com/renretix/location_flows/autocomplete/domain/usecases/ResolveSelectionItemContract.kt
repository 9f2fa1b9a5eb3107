package com.renretix.location_flows.autocomplete.domain.usecases

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.address_search.domain.usecases.GetAddressById
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById
import com.renretix.location_flows.autocomplete.domain.entities.AutocompleteSelectionItem
import com.renretix.location_flows.autocomplete.domain.entities.SelectionResult
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import javax.inject.Inject

/**
 * What ResolveSelectionItemImpl serves and its Hilt module binds (ResolveSelectionItem.kt holds another version's class of the same
 * name).
 */
interface ResolveSelectionItem {
    suspend operator fun invoke(item: AutocompleteSelectionItem): SelectionResult
}
