/*
 * Mutable data holder that gathers, in one object, the validation map state, several user-action
 * flags, an optional reverse-geocoded address, whether reverse geocoding is enabled, and the map
 * interaction counter.
 */
package com.renretix.location

import com.renretix.location.validationmap.MapInteractionCounter
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.presenters.map.ValidationMapState

data class MapCloseEventData(
    var validationMapState: ValidationMapState,
    var addressClicked: Boolean,
    var isConfirm: Boolean,
    var mapClicked: Boolean,
    var reverseGeoCodedAddress: ReverseGeoCodedAddress?,
    var reverseGeoCodingEnabled: Boolean,
    var mapInteractionCounter: MapInteractionCounter,
    var numberEdited: Boolean
)
