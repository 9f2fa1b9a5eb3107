/*
 * Suspending source of BEComponent lists: get takes no input, getFromUrl takes a URL, both return
 * Result.
 */
package com.renretix.alchemist.lite.services.repositories

import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.services.result.Result

interface BEComponentRepository {
    suspend fun get(): Result<List<BEComponent>>
    suspend fun getFromUrl(url: String): Result<List<BEComponent>>
}
