/*
 * Exposes the shop list repository's clean operation as one suspending call.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.new_verticals_home.services.repositories.ShopListRepository

class CleanLocalCache(
    private val repository: ShopListRepository
) {

    suspend operator fun invoke() = repository.clean()
}
