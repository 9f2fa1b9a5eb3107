/*
 * Component repository that never loads anything. Both get and getFromUrl ignore any input and
 * return Success wrapping a new empty list, so callers receive no backend components.
 */
package com.renretix.orderstatus.bdui.repositories

import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.services.repositories.BEComponentRepository
import com.renretix.alchemist.lite.services.result.Result

class OrderStatusComponentsRepository : BEComponentRepository {
    override suspend fun get(): Result<List<BEComponent>> {
        return Result.Success(ArrayList())
    }

    override suspend fun getFromUrl(url: String): Result<List<BEComponent>> {
        return Result.Success(ArrayList())
    }
}
