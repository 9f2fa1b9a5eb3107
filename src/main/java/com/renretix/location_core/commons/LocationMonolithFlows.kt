/*
 * Navigation contract for address search, a validation map built from whichever location pieces
 * the caller holds, and the create or modify address screen. The map and address-editing methods
 * start from a caller-supplied Activity and take an optional tracking origin, while the search
 * methods take no Activity. Several methods share a name and differ only by parameter types, so a
 * bare null argument can match more than one overload.
 */
package com.renretix.location_core.commons

import android.app.Activity
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.AutoCompletePlaceResult
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import com.renretix.models.models.utils.Location

interface LocationMonolithFlows {

    fun gotoSearchByAddress()

    fun gotoSearchByAddressFromHeaderLocation()

    fun gotoSearchByAddressAux()

    /**
     * A bare null argument matches both gotoSearchValidationMap overloads and does not compile, so
     * name it as matchedAddress or location to choose one.
     */
    fun gotoSearchValidationMap(matchedAddress: Address?)

    fun gotoSearchValidationMap(location: Location?)

    fun gotoValidationMap(sourceActivity: Activity, country: Country?, city: City?, area: Area?, streets: ArrayList<Street>?, mapTrackingOrigin: MapTrackingOrigin?)

    fun gotoValidationMap(sourceActivity: Activity, country: Country?, city: City?, streets: ArrayList<Street>?, mapTrackingOrigin: MapTrackingOrigin?)

    /**
     * Null as the second argument is ambiguous between the area and location overloads, so pass it
     * as a named argument.
     */
    fun gotoValidationMap(sourceActivity: Activity, area: Area?, mapTrackingOrigin: MapTrackingOrigin?)

    fun gotoValidationMap(sourceActivity: Activity, location: Location?, mapTrackingOrigin: MapTrackingOrigin?)

    /**
     * With null as the fourth argument, this overload, the streets overload and the enteredStreet
     * overload all apply, so name that argument.
     */
    fun gotoValidationMap(
        sourceActivity: Activity,
        country: Country?,
        city: City?,
        address: Address?,
        mapTrackingOrigin: MapTrackingOrigin?
    )

    fun gotoValidationMap(
        sourceActivity: Activity,
        country: Country,
        city: City?,
        enteredStreet: String?,
        mapTrackingOrigin: MapTrackingOrigin?
    )

    fun goToCreateModifyAddress(
        sourceActivity: Activity,
        address: Address?,
        userAddressState: UserAddressState?,
        mapTrackingOrigin: MapTrackingOrigin?
    )

    fun goToCreateModifyAddress(
        sourceActivity: Activity,
        street: Street?,
        userAddressState: UserAddressState?,
        autoCompletePlaceResult: AutoCompletePlaceResult?,
        mapTrackingOrigin: MapTrackingOrigin?
    )

}
