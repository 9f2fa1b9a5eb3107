package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

/**
 * Returns the most recently used address as a search entry, or null when there is none or it
 * has expired.
 */
public interface GetLastUsedAddress {
    public suspend operator fun invoke(): LocationSearched?
}
