/*
 * Declares the shop-list navigation entry points: three Uri handlers that each return a Boolean,
 * and a router that takes a business type and a callback.
 */
package com.renretix.shoplist.navigation.controller

import android.app.Activity
import android.content.Context
import android.net.Uri

interface ShopListNavController {    
    fun openMap(context: Context, uri: Uri?): Boolean

    fun openShopDetail(context: Context, uri: Uri?): Boolean

    fun openNativeShopDetail(context: Context, uri: Uri?): Boolean

    fun isNewShopListOn(sourceActivity: Activity, businessType: String, onFoodNavigation: () -> Unit)
}
