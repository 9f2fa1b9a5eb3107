/*
 * Use case that clears the shop list repository's stored data by delegating to clean.
 */
package com.renretix.new_verticals_home.businesslogic.usecases

import com.renretix.new_verticals_home.services.repositories.ShopListRepository

class CleanLocalCache(
    private val repository: ShopListRepository,
) {
    suspend operator fun invoke() {
        repository.clean()
    }
}
