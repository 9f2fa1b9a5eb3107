package com.renretix.shoplist.services.datasource.pickup

import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.entities.pickup.Distance
import com.renretix.shoplist.businesslogic.entities.pickup.PickUpShop

interface PickUpLocalDataSource {
    /**
     * Replaces the whole cache; returns false when the resulting cache is empty.
     */
    suspend fun addAll(shops: List<PickUpShop>): Boolean
    suspend fun count(): Int
    /**
     * Null when no shop with that id is cached.
     */
    suspend fun getDistance(shopId: Long): Distance?
    suspend fun add(shop: PickUpShop): Boolean
    suspend fun clean()

    /**
     * Returns the deep link coordinate only once after it was set; later calls return `null`
     * until [setDeepLinkCoordinate] is called again.
     */
    fun getDeepLinkCoordinate(): Coordinate?
    fun setDeepLinkCoordinate(coordinate: Coordinate)
}
