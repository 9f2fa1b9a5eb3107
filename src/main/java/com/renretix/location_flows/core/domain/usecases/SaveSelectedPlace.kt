/*
 * A contract for a suspending call that stores a chosen autocomplete place.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place

interface SaveSelectedPlace {
    suspend operator fun invoke(place: Place)
}
