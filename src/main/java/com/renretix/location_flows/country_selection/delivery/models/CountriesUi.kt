/*
 * Bundles the country items offered for selection, a closeable flag defaulting to true and the
 * originating flow, which alone stays mutable, as a Parcelable.
 */
package com.renretix.location_flows.country_selection.delivery.models

import android.os.Parcelable
import com.renretix.location_flows.country_selection.domain.entities.OriginCountrySelectionEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountriesUi(
    val countries: List<CountrySelectionItem> = emptyList(),
    val closeable: Boolean = true,
    var origin: OriginCountrySelectionEnum = OriginCountrySelectionEnum.FROM_LOCATION_FLOW,
) : Parcelable
