/*
 * Declares the entry points that open a shop detail screen, most of them deprecated. Callers name
 * the shop either by a Shop object or by shopId plus businessType. Extra options go through a
 * lambda that receives a ShopDetailNavArg.Builder and must return a Builder, so a chain of with
 * calls fits directly. The two functions marked @MainThread must be called on the main thread.
 */
package com.renretix.commons.flows.shopping

import android.app.Activity
import android.content.Context
import androidx.annotation.MainThread
import com.renretix.commons.flows.shopping.navarg.ShopDetailNavArg
import com.renretix.models.models.shopping.Shop

interface ShopDetailFlows {
    @Deprecated(message = "support current implementation")
    fun startShopDetail(context: Activity, shop: Shop, requestCode: Int? = null)

    @Deprecated(message = "support current implementation")
    fun startShopDetail(context: Activity, shop: Shop, requestCode: Int? = null, arg: ShopDetailNavArg.Builder.() -> ShopDetailNavArg.Builder)

    /**
     * This has the same parameters as the startShopDetail overload at the end of the interface.
     */
    @MainThread
    fun startNativeShopDetail(context: Context, shopId: Long, businessType: String, arg: ShopDetailNavArg.Builder.() -> ShopDetailNavArg.Builder)
    @Deprecated(message = "support current implementation")
    fun startShopDetail(context: Context, shop: Shop, productId: Long, origin: String)

    @Deprecated(message = "support current implementation")
    fun startShopDetail(context: Context, shop: Shop, origin: String)

    @Deprecated(message = "navigation required businessType, this fun call only RESTAURANT")
    fun startShopDetail(context: Context, shopId: Long, productId: Long, origin: String)

    /**
     * No shop is passed here, so the shop must come from state kept elsewhere.
     */
    @Deprecated(message = "support current implementation")
    fun startShopDetailWithSelectedShop(context: Activity, requestCode: Int? = null)

    @MainThread
    fun startShopDetail(context: Context, shopId: Long, businessType: String, arg: ShopDetailNavArg.Builder.() -> ShopDetailNavArg.Builder)
}
