/*
 * Validation contract that classifies a selected Place into a ValidationPlace outcome and is
 * invoked like a function.
 */
package com.renretix.location_flows.autocomplete.domain.usecases

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.autocomplete.domain.entities.ValidationPlace

interface CheckIfPlaceSelectedIsValid {
    operator fun invoke(place: Place): ValidationPlace
}
