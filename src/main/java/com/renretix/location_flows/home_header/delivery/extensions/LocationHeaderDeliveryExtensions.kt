/*
 * Turns location models into the header's UI models. Address, Street and Area each become a
 * StreetNumber header entry. A saved UserAddress becomes a list row whose title and subtitle
 * depend on whether it has an alias, wrapped in one of two row types according to whether it is
 * the selected location.
 */
package com.renretix.location_flows.home_header.delivery.extensions

import com.renretix.location_flows.core.delivery.models.HeaderLocationUiModel
import com.renretix.location_flows.home_header.delivery.models.LocationHeaderItemUiModel
import com.renretix.location_flows.home_header.delivery.models.UserAddressItem
import com.renretix.location_flows.home_header.domain.vo.UserAddress
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.Street

fun Address.toHeaderInfo() = HeaderLocationUiModel.StreetNumber(
    streetName = street,
    doorNumber = doorNumber
)

fun Street.toHeaderInfo() = HeaderLocationUiModel.StreetNumber(
    streetName = name,
    doorNumber = number
)

/**
 * Only a street name is set; an area supplies no door number here.
 */
fun Area.toHeaderInfo() = HeaderLocationUiModel.StreetNumber(
    streetName = name
)

fun UserAddress.toUiModel(): LocationHeaderItemUiModel {
    // Null and empty aliases both count as having no alias.
    val hasAlias = !alias.isNullOrEmpty()

    // Example: alias "Home", street "Main St" gives title "Home" and subtitle "Main St"; with
    // alias "" and additionalInformation "Apt 2" it gives title "Main St" and subtitle "Apt 2".
    val title = if (hasAlias) alias.orEmpty() else streetName
    val subtitle = if (hasAlias) streetName else additionalInformation.orEmpty()

    // The number always goes in number, and the computed subtitle goes in description.
    val userAddressItem = UserAddressItem(
        title = title,
        number = number.orEmpty(),
        description = subtitle,
        rowId = id,
        hasAlias = hasAlias
    )

    // The selected address becomes LastUsedLocation and every other address becomes
    // UserAddressModel, both wrapping the same row data.
    return if (isSelectedLocation) {
        LocationHeaderItemUiModel.LastUsedLocation(userAddressItem)
    } else {
        LocationHeaderItemUiModel.UserAddressModel(userAddressItem)
    }
}
