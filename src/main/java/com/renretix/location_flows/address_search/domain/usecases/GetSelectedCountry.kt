/*
 * Contract for reading the currently selected country as a non-null value.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.models.models.location.Country

interface GetSelectedCountry {
    operator fun invoke(): Country
}
