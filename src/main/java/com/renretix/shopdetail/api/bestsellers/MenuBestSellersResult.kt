/*
 * Gson-parsed best-sellers reply that holds a list of menu products.
 */
package com.renretix.shopdetail.api.bestsellers

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.BaseModel

class MenuBestSellersResult() : BaseModel() {
    /**
     * Read from the JSON data field; stays null if it is missing.
     */
    @SerializedName("data")
    var menuProducts: ArrayList<MenuProduct>? = null
}
