/*
 * Shows the loader, fetches areas and then street types one after the other, passes both results
 * to loadAreasAndStreetTypesResult on the main thread, then hides the loader.
 */
package com.renretix.addresses.create

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddressFormViewModel.loadAreasAndStreetTypes(
    showAreasDialog: Boolean
) {
    loadingVisibility.postValue(View.VISIBLE)
    // With no selected city, 0L is sent as the city id.
    val resultAreas = getAreas.invoke(selectedCity?.id ?: 0L, false)
    val streetTypeResult = getStreetType.invoke(locationDataRepository.getCountryId())
    withContext(Dispatchers.Main) {
        loadAreasAndStreetTypesResult(
            resultAreas = resultAreas,
            streetTypeResult = streetTypeResult,
            showAreasDialog = showAreasDialog
        )
    }
    loadingVisibility.postValue(View.GONE)
}
