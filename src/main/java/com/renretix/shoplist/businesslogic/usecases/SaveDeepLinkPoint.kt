/*
 * Stores a deep-link coordinate in the pick-up repository. Unlike the other pick-up use cases
 * here, this call does not suspend.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.services.repositories.PickUpRepository

class SaveDeepLinkPoint(
    private val repository: PickUpRepository
) {
    operator fun invoke(coordinate: Coordinate) {
        repository.setDeepLinkCoordinate(coordinate)
    }
}
