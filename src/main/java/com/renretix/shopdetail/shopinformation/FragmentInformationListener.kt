/*
 * Declares one callback that receives a ShopInfoDataHolder when the map should be shown.
 */
package com.renretix.shopdetail.shopinformation

interface FragmentInformationListener {
    fun goToMapActivity(shopInfoDataHolder: ShopInfoDataHolder)
}
