/*
 * Turns a selected autocomplete entry into a SelectionResult by looking it up in one of three
 * sources: place information, the user's saved addresses, or recently searched addresses. Each
 * method maps a found value to its matching SelectionResult subtype and anything else to
 * SelectionResult.None, so callers handle a single type. The methods share no state beyond the
 * injected use cases and can be called in any order.
 */
package com.renretix.location_flows.autocomplete.domain.usecases

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.domain.entities.Address
import com.renretix.location_flows.address_search.domain.usecases.GetAddressById
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById
import com.renretix.location_core.domain.entities.AddressRepositoryResult
import com.renretix.location_flows.autocomplete.domain.entities.SelectionResult

class ResolveSelectionItem(
    private val placeInformationUseCase: PlaceInformationUseCase,
    private val getAddressById: GetAddressById,
    private val getRecentlySearchedAddressById: GetRecentlySearchedAddressById
) {

    suspend fun handleSelectionPlace(placeFid: String?, name: String?): SelectionResult {
        // Any result other than Success gives None, whatever failure variant it is.
        return when (val result = placeInformationUseCase.getPlaceInformation(placeFid, name)) {
            is AddressRepositoryResult.Success<*> -> {
                // The star-projected Success loses its type, so data is cast to Place here.
                SelectionResult.Place(result.data as Place)
            }

            else -> {
                SelectionResult.None
            }
        }
    }

    suspend fun handleSelectionRecentlySearchedAddress(id: String?): SelectionResult {
       // A null id is passed straight through, and a null response becomes None.
       val response = getRecentlySearchedAddressById.findById(id)
       return response?.let {
           SelectionResult.RecentlySearched(it)
       } ?: SelectionResult.None
    }

    suspend fun handleSelectionUserAddress(id: String): SelectionResult {
        // Ids that are not numeric fall back to 0
        val addressId: Long = id.toLongOrNull() ?: 0L
         // For example, id "abc" becomes 0L and is looked up as 0. A null address then gives None.
         val response: Address? = getAddressById.getAddressById(addressId)
        return response?.let {
            SelectionResult.UserAddress(it)
        } ?: SelectionResult.None
    }
}
