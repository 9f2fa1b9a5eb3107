/*
 * Contract for reading the currently selected country, which callers always receive non-null.
 */
package com.renretix.location_flows.businesslogic.usecases

import com.renretix.models.models.location.Country

interface GetSelectedCountry {
    operator fun invoke(): Country
}
