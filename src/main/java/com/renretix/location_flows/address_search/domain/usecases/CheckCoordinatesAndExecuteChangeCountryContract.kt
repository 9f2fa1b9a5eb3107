package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_core.businesslogic.usecases.ChangeCountry
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinates
import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Country
import javax.inject.Inject

/**
 * What CheckCoordinatesAndExecuteChangeCountryImpl serves and its Hilt module binds (CheckCoordinatesAndExecuteChangeCountry.kt holds another version's class of the same
 * name).
 */
interface CheckCoordinatesAndExecuteChangeCountry {
    suspend operator fun invoke(latitude: Double?, longitude: Double?): Boolean
}
