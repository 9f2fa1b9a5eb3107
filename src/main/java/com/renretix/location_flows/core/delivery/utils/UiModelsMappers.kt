/*
 * Converts a search prediction and an address into the UI models the delivery views display.
 */
package com.renretix.location_flows.core.delivery.utils

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.core.delivery.models.UserAddressUiModel
import com.renretix.location_flows.core.domain.entities.SearchPrediction
import com.renretix.models.models.location.Address

fun SearchPrediction.toUiModel(): PredictionUiModel {
    return PredictionUiModel(
        title,
        description,
        id,
        origin
    )
}

/**
 * Alias and city name may be null; orEmpty turns null into an empty string, so the UI model always
 * receives text.
 */
fun toUserAddressUiModel(address: Address): UserAddressUiModel {
    return UserAddressUiModel(
        address.id.toNotNullable(),
        address.alias.orEmpty(),
        address.toDoorNumberAddressString(),
        address.cityName.orEmpty()
    )
}
