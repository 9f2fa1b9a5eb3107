/*
 * Use case contract that resolves a latitude and longitude pair to a City.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates

public interface GetCityByCoordinates {
    public suspend operator fun invoke(coordinates: Coordinates): City
}
