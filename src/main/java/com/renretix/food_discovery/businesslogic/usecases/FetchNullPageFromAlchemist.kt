package com.renretix.food_discovery.businesslogic.usecases

import alchemist.AlchemistResponse
import com.renretix.food_discovery.businesslogic.entities.GetNullPageBody
import com.renretix.food_discovery.businesslogic.entities.SearchQuery
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.services.repositories.AlchemistResolverRepository
import com.renretix.commons.properties.UserProperties

internal class FetchNullPageFromAlchemist(
    private val repository: AlchemistResolverRepository,
    private val getLocationParams: GetLocationParams,
    private val userProperties: UserProperties,
) {
    suspend operator fun invoke(
        vertical: String,
        street: String,
        number: String,
        variant: String,
        salesChannel: String,
        neighborhood: String,
    ): AlchemistResponse {
        // Without location parameters no request is made and a FoodDiscoveryException is thrown
        // instead.
        val location = getLocationParams() ?: throw FoodDiscoveryException.create()
        // The vertical goes in the inner data as clientId, while the outer body's clientId carries
        // the variant; the two are not interchangeable.
        val data = GetNullPageBody.Data(
            clientId = vertical,
            searchQuery = SearchQuery.SearchAddress(
                address = location.addressName,
                number = number,
                street = street,
                neighborhood = neighborhood,
            ),
            location = GetNullPageBody.Location(
                coordinate = GetNullPageBody.Coordinates(
                    longitude = location.longitude,
                    latitude = location.latitude,
                ),
            ),
            zoneId = location.zone,
            customerId = userProperties.id.toString(),
            saleChannelId = salesChannel,
        )
        val body = GetNullPageBody(
            clientId = variant,
            data = data,
        )
        return repository.resolveNullPage(
            body = body,
        )
    }

}
