/*
 * Pairs a Shop with a PlusShop that may be null.
 */
package com.renretix.models.models.shopping

import com.renretix.models.models.plus.PlusShop

data class ShopWithPlus(
    val shop: Shop,
    val plus: PlusShop?
)
