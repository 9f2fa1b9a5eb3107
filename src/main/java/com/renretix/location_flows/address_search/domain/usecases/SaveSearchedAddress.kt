package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository
import com.renretix.location_flows.core.domain.entities.SearchLocationToSave
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import javax.inject.Inject

/**
 * What SaveSearchedAddressImpl serves and its Hilt module binds.
 */
interface SaveSearchedAddress {
    suspend operator fun invoke(locationToSave: SearchLocationToSave)
}
