/*
 * Returns the pick-up repository's current coordinate unchanged, suspending until the repository
 * supplies it.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.services.repositories.PickUpRepository

class GetCurrentPoint(
    private val repository: PickUpRepository
) {
    suspend operator fun invoke(): Coordinate = repository.getCurrentPoint()
}
