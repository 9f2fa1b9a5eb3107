/*
 * Carries a list of shops together with its offset and a total count.
 */
package com.renretix.shop_map.businesslogic.entities

class ShopsPage(
    val shops: List<Shop>,
    val offset: Int,
    val total: Int
) {
}
