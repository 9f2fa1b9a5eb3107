/*
 * Builds a Shop receiver lambda that replaces the shop's sections with the result's sections and
 * returns that same shop.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.models.shopping.Shop
import com.renretix.models.results.GetMenuByRestaurantIDResult

fun processMenuUpdate(result: GetMenuByRestaurantIDResult): Shop.() -> Shop = {
    sections = result.sections
    this
}
