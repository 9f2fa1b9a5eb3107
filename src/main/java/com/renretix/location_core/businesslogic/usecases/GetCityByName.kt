/*
 * Deprecated contract that resolves a city by name; GetCityByCoordinates replaces it.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.models.models.location.City

@Deprecated("Deprecated by LV2-1217, use GetCityByCoordinates")
public interface GetCityByName {
    public suspend operator fun invoke(cityName: String): City
}
