/*
 * Clears the pick-up repository's data through one suspending call.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.shoplist.services.repositories.PickUpRepository

class CleanPickUpData(
    private val repository: PickUpRepository
) {
    suspend operator fun invoke() {
        repository.clean()
    }
}
