/*
 * Turns a selected autocomplete row into a SelectionResult by routing on where the row came from.
 * Service predictions are resolved through GetPlaceInformationUseCase, saved addresses through
 * GetAddressById, and recent searches through GetRecentlySearchedAddressById. Each path maps a
 * null or failed lookup to SelectionResult.OnError, so callers handle one result type.
 */
package com.renretix.location_flows.autocomplete.domain.usecases

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.address_search.domain.usecases.GetAddressById
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById
import com.renretix.location_flows.autocomplete.domain.entities.AutocompleteSelectionItem
import com.renretix.location_flows.autocomplete.domain.entities.SelectionResult
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import javax.inject.Inject

internal class ResolveSelectionItemImpl @Inject constructor(
    private val placeInformationUseCase: GetPlaceInformationUseCase,
    private val getAddressById: GetAddressById,
    private val getRecentlySearchedAddressById: GetRecentlySearchedAddressById
) : ResolveSelectionItem {

    override suspend fun invoke(item: AutocompleteSelectionItem): SelectionResult {
        // Any origin not listed in these branches falls to OnError instead of being resolved.
        return when (item.predictionOrigin) {
            PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES -> handleSelectionPlace(item.id)
            PredictionOrigin.FROM_MY_ADDRESSES -> handleSelectionUserAddress(item.id)
            PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS -> handleSelectionRecentlySearchedAddress(item.id)
            else -> SelectionResult.OnError
        }
    }

    private suspend fun handleSelectionPlace(placeId: String): SelectionResult {
        // Only Result.Success yields OnPlaceSelected with the fetched Place; every other Result
        // becomes OnError.
        return placeInformationUseCase.invoke(placeId).let {
            when (it) {
                is Result.Success -> SelectionResult.OnPlaceSelected(it.value)
                else -> SelectionResult.OnError
            }
        }
    }

    private suspend fun handleSelectionRecentlySearchedAddress(recentlySearchedId: String): SelectionResult {
        return getRecentlySearchedAddressById(recentlySearchedId).let {
            // A null lookup result maps to OnError; otherwise the found address is wrapped in
            // OnRecentlySearchedSelected.
            if (it == null) {
                SelectionResult.OnError
            } else {
                SelectionResult.OnRecentlySearchedSelected(it)
            }
        }
    }

    private suspend fun handleSelectionUserAddress(addressId: String): SelectionResult {
        // Saved-address ids arrive as strings, so a non-numeric id such as "abc" falls back to 0L
        // and is still looked up, with a null result mapped to OnError.
        return getAddressById(addressId.toLongOrNull() ?: 0L).let {
            if (it == null) {
                SelectionResult.OnError
            } else {
                SelectionResult.OnUserAddressSelected(it)
            }
        }
    }
}
