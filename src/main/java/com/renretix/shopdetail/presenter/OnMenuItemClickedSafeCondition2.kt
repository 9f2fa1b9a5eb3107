/*
 * Same check as onMenuItemClickedSafeCondition1: opened above 2, or exactly 2 without pre-order
 * acceptance.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.models.shopping.Shop

val onMenuItemClickedSafeCondition2: Shop.() -> Boolean = {
    opened >= 2 && !isAcceptsPreOrder || opened > 2
}
