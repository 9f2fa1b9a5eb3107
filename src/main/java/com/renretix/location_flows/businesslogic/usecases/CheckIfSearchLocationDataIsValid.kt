/*
 * Contract for validating search location data, sharing the ValidationPlace outcomes used for
 * selected places.
 */
package com.renretix.location_flows.businesslogic.usecases

import com.renretix.location_flows.businesslogic.entities.ValidationPlace
import com.renretix.location_flows.businesslogic.vo.SearchLocation

interface CheckIfSearchLocationDataIsValid {
    operator fun invoke(searchLocation: SearchLocation): ValidationPlace
}
