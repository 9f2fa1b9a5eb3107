/*
 * Contract for reading the currently selected city, which callers always receive non-null.
 */
package com.renretix.location_flows.businesslogic.usecases

import com.renretix.models.models.location.City

interface GetSelectedCity {
    operator fun invoke(): City
}
