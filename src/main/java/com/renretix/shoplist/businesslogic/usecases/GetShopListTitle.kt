/*
 * Gives a shop list title: the name of the Vertical found for a business type, or an empty string
 * when none is found.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.shoplist.businesslogic.repositories.VerticalsRepository

class GetShopListTitle(private val repository: VerticalsRepository) {

    suspend operator fun invoke(businessType: String): String {
        return repository.findVertical(businessType)?.name.orEmpty()
    }
}
