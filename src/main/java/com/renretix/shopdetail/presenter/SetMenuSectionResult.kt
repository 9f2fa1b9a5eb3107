/*
 * Builds a Shop receiver lambda that sets the shop's sections to the given list.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection

fun setMenuSectionResult(list: ArrayList<MenuSection>): Shop.() -> Unit = {
    sections = list
}
