/*
 * Returns the guid of the last cart saved for one shop, or the null the repository may give.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.repository.GetSavedCartRepository

class GetLastCartGuidSaved(
    private val savedCartRepository: GetSavedCartRepository
) {
    suspend operator fun invoke(shopId: Long): String? =
        savedCartRepository.getLastCartSavedGuid(shopId)
}
