/*
 * Use case contract for switching to a given country, optionally as a draft only.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.models.models.location.Country

public interface ChangeCountry {
    public suspend fun invoke(country: Country, onlyDraft: Boolean = false)
}
