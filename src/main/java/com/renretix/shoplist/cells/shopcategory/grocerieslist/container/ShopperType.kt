package com.renretix.shoplist.cells.shopcategory.grocerieslist.container

/**
 * Holds shopper-type values as plain string constants.
 */
object ShopperType {
    const val NO_SHOPPER = "NO_SHOPPER"
}
