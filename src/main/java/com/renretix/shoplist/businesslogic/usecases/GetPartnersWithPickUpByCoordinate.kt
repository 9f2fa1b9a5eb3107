/*
 * Asks for pick-up partners of a business type at a given coordinate, with the same offset 0 and
 * maximum 50 as the version without a coordinate.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.entities.pickup.PickupDistance
import com.renretix.shoplist.services.repositories.PickUpRepository

class GetPartnersWithPickUpByCoordinate(private val repository: PickUpRepository) : PickUpUseCase() {
    suspend operator fun invoke(businessType: String, coordinate: Coordinate): PickupDistance =
        repository.getPartners(businessType, coordinate, DEFAULT_OFFSET, DEFAULT_MAX)
}
