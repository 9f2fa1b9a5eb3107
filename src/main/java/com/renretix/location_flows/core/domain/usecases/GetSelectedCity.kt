/*
 * Synchronous query for the selected city, typed as non-null.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.models.models.location.City

interface GetSelectedCity {
    operator fun invoke(): City
}
