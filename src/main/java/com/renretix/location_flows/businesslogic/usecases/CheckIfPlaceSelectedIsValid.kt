/*
 * Contract for validating a selected autocomplete place, giving a ValidationPlace outcome instead
 * of throwing.
 */
package com.renretix.location_flows.businesslogic.usecases

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.businesslogic.entities.ValidationPlace

interface CheckIfPlaceSelectedIsValid {
    operator fun invoke(place: Place): ValidationPlace
}
