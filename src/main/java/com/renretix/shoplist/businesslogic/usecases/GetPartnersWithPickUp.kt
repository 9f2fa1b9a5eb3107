/*
 * Asks the pick-up repository for partners of a business type, using the shared offset 0 and
 * maximum 50 from PickUpUseCase.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.shoplist.businesslogic.entities.pickup.PickupDistance
import com.renretix.shoplist.services.repositories.PickUpRepository

class GetPartnersWithPickUp(private val repository: PickUpRepository) : PickUpUseCase() {
    suspend operator fun invoke(businessType: String): PickupDistance =
        repository.getPartners(businessType, DEFAULT_OFFSET, DEFAULT_MAX)
}
