/*
 * Opens a shop's detail screen, either as a web page resolved through the deeplink router or as
 * the native ShopDetailActivity. The public overloads turn a Shop, the repository's selected shop,
 * or raw ids into one call to internalStartShopDetail. That method builds a ShopDetailNavArg and
 * checks the web flag on the IO dispatcher, then switches to Main to navigate. Shop-based
 * overloads write the shop to shopDataRepository before navigating. A performance trace kept in a
 * field is started on every internal launch and stopped just before either navigation, so
 * overlapping launches overwrite each other's trace reference.
 */
package com.renretix.command

import android.app.Activity
import android.content.Context

import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.commons.flows.shopping.navarg.ShopDetailNavArg
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.baseui.extensions.getActivity
import kotlinx.coroutines.withContext
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.shopdetail.ShopDetailActivity
import com.renretix.shopdetailweb.businesslogic.entities.FoodDeeplinkNavArg
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewManager

import kotlinx.coroutines.Dispatchers

class ShopDetailFlowsImpl(
    private val shopDataRepository: ShopDataRepository,
    private val navigationUtils: NavigationCommandI,
    private val router: DeeplinkRouter,
    private val foodWebViewManager: FoodWebViewManager
) : ShopDetailFlows,
    PeyaKoinComponent {

    /**
     * Reassigned on each internal launch and read again on Main when stopping, so only the most
     * recent trace is reachable.
     */
    private var shopDetailLegacyDeeplinkTrace: PeyaTrace? = null

    companion object {
        private const val SHOP_DETAIL_LEGACY_TRACE_NAME = "ShopDetailDeeplinkLegacyTrace"
    }

    /**
     * Passes no request code, so if the native path is taken it falls back to 8.
     */
    override fun startShopDetail(context: Context, shopId: Long, businessType: String, arg: ShopDetailNavArg.Builder.() -> ShopDetailNavArg.Builder) =
        internalStartShopDetail(
            context.getActivity(),
            shopId,
            businessType,
            arg = arg
        )

    /**
     * Skips the flag check and the trace and always opens the native screen with request code 8.
     * The builder is seeded with id and business type before the caller's lambda runs, so the
     * lambda can override them.
     */
    override fun startNativeShopDetail(context: Context, shopId: Long, businessType: String, arg: ShopDetailNavArg.Builder.() -> ShopDetailNavArg.Builder) {
        val navArg = arg(ShopDetailNavArg.Builder().withShopId(shopId).withBusinessType(businessType)).build()
        val intent = ShopDetailActivity.createIntent(context, navArg)
        context.getActivity().startActivityForResult(intent, 8)
    }

    /**
     * Business type is fixed to RESTAURANT for this overload.
     */
    override fun startShopDetail(context: Context, shopId: Long, productId: Long, origin: String) {
        startShopDetail(context, shopId, BusinessType.RESTAURANT.value) {
            withProductId(productId).withOrigin(origin)
        }
    }

    /**
     * The lambda { this } leaves the builder unchanged.
     */
    override fun startShopDetail(context: Activity, shop: Shop, requestCode: Int?) = startShopDetail(context, shop, requestCode) { this }

    override fun startShopDetail(context: Activity, shop: Shop, requestCode: Int?, arg: ShopDetailNavArg.Builder.() -> ShopDetailNavArg.Builder) {
        // The selected shop stored here is what startShopDetailWithSelectedShop reads back later.
        shopDataRepository.setSelectedShop(shop)
        internalStartShopDetail(context, shop.id.toLong(), shop.businessTypeId, requestCode, arg)
    }

    override fun startShopDetailWithSelectedShop(context: Activity, requestCode: Int?) {
        val selectedShop = shopDataRepository.getSelectedShop()
        // With no selected shop there is nothing to open, so the user is sent to the shop list
        // instead.
        if (selectedShop == null) {
            navigationUtils.gotoShopList(context)
        } else {
            internalStartShopDetail(
                activity = context,
                shopId = selectedShop.id.toLong(),
                businessType = selectedShop.businessTypeId,
                requestCode = requestCode,
                arg = { this }
            )
        }
    }

    override fun startShopDetail(context: Context, shop: Shop, origin: String) {
        // The repository write runs on IO. The switch to Main before navigating matters because
        // the called overload resolves an Activity from the context.
        launchTask(dispatcherType = DispatcherType.IO) {
            shopDataRepository.setCurrent(shop)
            withContext(Dispatchers.Main) {
                startShopDetail(context, shop.id.toLong(), shop.businessTypeId) {
                    withOrigin(origin)
                }
            }
        }
    }

    override fun startShopDetail(context: Context, shop: Shop, productId: Long, origin: String) {
        launchTask(dispatcherType = DispatcherType.IO) {
            shopDataRepository.setCurrent(shop)
            withContext(Dispatchers.Main) {
                startShopDetail(context, shop.id.toLong(), shop.businessTypeId) {
                    withProductId(productId).withOrigin(origin)
                }
            }
        }
    }

    private fun internalStartShopDetail(
        activity: Activity,
        shopId: Long,
        businessType: String,
        requestCode: Int? = null,
        arg: ShopDetailNavArg.Builder.() -> ShopDetailNavArg.Builder,
    ) {
        launchTask(dispatcherType = DispatcherType.IO) {
            shopDetailLegacyDeeplinkTrace = PeyaPerformance.newTrace(SHOP_DETAIL_LEGACY_TRACE_NAME)
            shopDetailLegacyDeeplinkTrace?.start()
            // For example, a lambda { withOrigin("x") } yields an arg holding shopId, businessType
            // and origin "x".
            val navArg = arg(ShopDetailNavArg.Builder().withShopId(shopId).withBusinessType(businessType)).build()

            // Web shop detail when the flag is enabled for this shop, native screen otherwise
            val flagEnabled = foodWebViewManager.checkFlagEnabled(shopId)
            // The flag check runs off the main thread. Both branches move to Main before touching
            // the activity.
            if (flagEnabled) {
                withContext(Dispatchers.Main) {
                    shopDetailLegacyDeeplinkTrace?.stop()
                    // Only shop id, reorder and pick-up reach the web screen; fields such as
                    // product id and origin are not carried over.
                    val webShopDetailArg = FoodDeeplinkNavArg(
                        shopId,
                        navArg.isReorder,
                        navArg.isPickUp
                    )
                    router.resolveDeeplink(activity, foodWebViewManager.resolveUrl(webShopDetailArg), false)
                }
            } else {
                startNativeShopDetail(requestCode, activity, navArg)
            }
        }
    }

    private suspend fun startNativeShopDetail(
        requestCode: Int?,
        activity: Activity,
        navArg: ShopDetailNavArg
    ) {
        // A null request code becomes 8, e.g. startShopDetail(activity, shop, null) launches with
        // 8.
        val resolvedRequestCode = requestCode ?: 8
        // The intent is built on the calling dispatcher (IO here); only stopping the trace and
        // starting the activity run on Main.
        val intent = ShopDetailActivity.createIntent(activity, navArg)
        withContext(Dispatchers.Main) {
            shopDetailLegacyDeeplinkTrace?.stop()
            activity.startActivityForResult(intent, resolvedRequestCode)
        }
    }
}
