/*
 * True when opened exceeds 2, or equals 2 and the shop does not accept pre-orders.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.models.shopping.Shop

/**
 * && binds first, so opened 2 with pre-orders gives false, and opened 3 gives true.
 */
val onMenuItemClickedSafeCondition1: Shop.() -> Boolean = {
    opened >= 2 && !isAcceptsPreOrder || opened > 2
}
