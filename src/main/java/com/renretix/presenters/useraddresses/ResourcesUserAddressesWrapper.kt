/*
 * Turns a country code into a localized search header string and reports whether the selected
 * country supports searching by area, with the repository resolved lazily through the Koin
 * component.
 */
package com.renretix.presenters.useraddresses

import android.content.Context
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.uimodels.CountryUIEnum
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject

class ResourcesUserAddressesWrapper @Inject constructor(
    private val context: Context
) : PeyaKoinComponent {

    private val locationDataRepository: LocationDataRepository by inject(mode = LazyThreadSafetyMode.NONE)

    fun getHeaderText(code: String): String {
        return context.getString(CountryUIEnum.getSearchViewText(code))
    }

    fun getPreferencesSearchForArea(): Boolean {
        // Yields false when no country is selected.
        return locationDataRepository.getSelectedCountry()?.hasSearchForAreas() ?: false
    }
}
