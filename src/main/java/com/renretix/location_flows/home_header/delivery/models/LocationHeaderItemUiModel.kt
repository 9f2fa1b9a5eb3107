/*
 * Defines the closed set of rows a location header list can show: two fixed singleton rows and two
 * rows that wrap a UserAddressItem.
 */
package com.renretix.location_flows.home_header.delivery.models

sealed class LocationHeaderItemUiModel {

    object ChangeCountry : LocationHeaderItemUiModel()

    object NewLocation : LocationHeaderItemUiModel()

    data class UserAddressModel(val addressItem: UserAddressItem) : LocationHeaderItemUiModel()

    data class LastUsedLocation(val addressItem: UserAddressItem) : LocationHeaderItemUiModel()
}
