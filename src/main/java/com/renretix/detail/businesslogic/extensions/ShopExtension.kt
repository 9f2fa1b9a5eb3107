package com.renretix.detail.businesslogic.extensions

import com.renretix.models.models.shopping.Shop

/**
 * The shop's main cuisines as tracking reads them: its top categories, or an empty text.
 */
fun Shop.getShopMainCategories(): String = topCategories.orEmpty()

/**
 * True when no order can be placed with the shop now: it is neither open nor opening later with
 * pre-orders accepted.
 */
fun Shop.isClosedWithoutPreOrder(): Boolean = !acceptsNewOrders()
