package com.renretix.shopdetailweb.utils

/**
 * Utility to build the share url of a shop
 */
interface ShopShareUtils {
    /**
     * Gets the share url of a shop
     * @param shopLink link name of the shop
     * @return the share url of the shop menu, or null if it can't be built
     */
    fun getShopShareUrl(shopLink: String): String?
}
