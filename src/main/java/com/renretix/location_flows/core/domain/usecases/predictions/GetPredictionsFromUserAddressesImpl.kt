/*
 * Builds search predictions from the user's saved addresses that match a query. Each result of
 * SearchMyAddressByQuery becomes a SearchPrediction tagged FROM_MY_ADDRESSES, in the order
 * returned.
 */
package com.renretix.location_flows.core.domain.usecases.predictions

import com.renretix.location_flows.core.delivery.utils.toDoorNumberAddressString
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.core.domain.entities.SearchPrediction
import com.renretix.location_flows.core.domain.usecases.address.SearchMyAddressByQuery

import javax.inject.Inject

class GetPredictionsFromUserAddressesImpl @Inject constructor(
    private val searchMyAddressByQuery: SearchMyAddressByQuery
) : GetPredictionsFromUserAddresses {

    override suspend operator fun invoke(query: String): List<SearchPrediction> {
        return searchMyAddressByQuery(query).map {
            // The id becomes a string. The alias is used as the title when it is not null,
            // otherwise the door-number address string is used. The description always adds the
            // city, so a null city name leaves it ending in ", ".
            SearchPrediction(
                id = it.id.toString(),
                title = it.alias ?: it.toDoorNumberAddressString(),
                description = "${it.toDoorNumberAddressString()}, ${it.cityName.orEmpty()}",
                origin = PredictionOrigin.FROM_MY_ADDRESSES
            )
        }
    }
}
