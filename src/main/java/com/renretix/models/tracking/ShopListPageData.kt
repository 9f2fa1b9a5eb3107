/*
 * Mutable, Serializable record of shop-list counts, page numbers, and optional channel and
 * swimlane names.
 */
package com.renretix.models.tracking

import java.io.Serializable

data class ShopListPageData(
    var shopQuantityShown: Int,
    var shopQuantityTotal: Int,
    var channel: String?,
    var pageShopQuantity: Int,
    var page: Int,
    var currentSwimlane: String?
) : Serializable
