/*
 * Stores SwimLane records through the injected data source and derives partner and product lists
 * from one lane's items, found by code. Each derived query starts from find, filters the items by
 * type, and yields an empty list for an unknown code.
 */
package com.renretix.launcher.services.repositories

import com.renretix.launcher.businesslogic.entities.FeatureProduct
import com.renretix.launcher.businesslogic.entities.SwimLane
import com.renretix.launcher.businesslogic.entities.SwimLaneShop
import com.renretix.launcher.services.datasource.SwimLaneLocalDataSource

class SwimLaneRepository(
    private val swimLaneLocalDataSource: SwimLaneLocalDataSource
) {
    suspend fun addAll(swimLane: List<SwimLane>) = swimLaneLocalDataSource.addAll(swimLane)

    /**
     * Keeps only SwimLaneShop items, and orEmpty turns a missing lane into an empty list.
     */
    suspend fun getPartnersBySwimLaneCode(code: String) =
        find(code)?.swimLaneItems?.filterIsInstance<SwimLaneShop>().orEmpty()

    suspend fun getPartnersBySwimLaneCode(code: String, limit: Int = LIMIT_NOT_SET) =
        getPartnersBySwimLaneCode(code).run {
            // A limit of -1 returns every partner, and a limit of 2 on five partners returns the
            // first two. take throws for any other negative limit.
            if (limit != LIMIT_NOT_SET) take(limit) else this
        }

    suspend fun findPartnerById(code: String, partnerId: Long) =
        getPartnersBySwimLaneCode(code).firstOrNull { it.id == partnerId }

    suspend fun getPartnerQuantity(code: String) =
        getPartnersBySwimLaneCode(code).size

    suspend fun getProductsBySwimLaneCode(code: String) =
        find(code)?.swimLaneItems?.filterIsInstance<FeatureProduct>().orEmpty()

    suspend fun add(swimLane: SwimLane) = swimLaneLocalDataSource.add(swimLane)

    suspend fun find(code: String) = swimLaneLocalDataSource.find(code)

    suspend fun getSwimLaneCount() = swimLaneLocalDataSource.getAll().size

    companion object {
        // Sentinel meaning the partner list is returned without a limit
        private const val LIMIT_NOT_SET = -1
    }
}
