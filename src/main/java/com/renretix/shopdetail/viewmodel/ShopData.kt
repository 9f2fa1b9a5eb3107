package com.renretix.shopdetail.viewmodel

import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.Location

/**
 * Sealed set of shop detail entries: the shop with an image, a location or map point whose
 * coordinates may be null, a description, or an error marker.
 */
sealed class ShopData() {

    data class ShopImage(val shop: Shop, val imageUrl: String) : ShopData()
    class MapLocation(val location: Location, val latitude: Double?,  val longitude: Double?, val name: String): ShopData()
    data class Descirption(val description: String): ShopData()
    open class Map(val latitude: Double?, val longitude: Double?, val name: String): ShopData()
    object Error : ShopData()
}
