package com.renretix.shoplist.ui.presenter.managers

import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.MultiFwfBuilder
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.utils.BusinessType
import com.renretix.shoplist.businesslogic.entities.ShopListFlags
import com.renretix.shoplist.services.datasource.shoplist.impl.ShopListFwfCacheDataSource

/**
 * Asks for the shop list's feature flags before the presenters build a list: the list's own flags
 * ([ShopListFlags]) are kept in [ShopListFwfCacheDataSource], where the converters read them; the
 * screen-wide ones (the bottom sheet, the restaurant banner, the feedback buttons) in [CurrentState].
 * Each request hands control back through its callback once every flag asked for has answered.
 */
class ShopListFwfManager(
    private val fwfExecutor: FwfExecutor,
    private val currentState: CurrentState,
    private val shopListFwfCacheDataSource: ShopListFwfCacheDataSource,
) {

    /** Whether the pickup access shows on the list (the pickup flag as last answered). */
    val pickupShown: Boolean
        get() = shopListFwfCacheDataSource.isEnableFlag(ShopListFlags.PICKUP.flagName)

    fun requestBSShopListFlag(onFinish: () -> Unit) {
        fwfExecutor.getFeatures { builder ->
            builder.get(Features.SHOPLIST_BOTTOMSHET.value) {
                currentState.fwfShopListBottomSheet = it.isEnabled
            }
            builder.after(onFinish)
        }
    }

    fun requestFeedbackButtonOptions() {
        fwfExecutor.getFeatures(true) { builder ->
            builder.get(Features.AND_SHOP_DETAIL_FEEDBACK_BUTTON.value) {
                currentState.fwfAbTestFeedbackButton = it
            }
        }
    }

    /** The vertical's list flags; the restaurant list also asks for its banner flag. */
    fun requestFwfCurrentBusinessType(businessType: String?, onFinish: () -> Unit) {
        fwfExecutor.getFeatures { builder ->
            builder.addShopListFlags()
            if (businessType == BusinessType.RESTAURANT.value) {
                builder.get(Features.BANNER_SHOPLIST.value) {
                    currentState.fwfBannerShopList = it.isEnabled
                }
            }
            builder.after(onFinish)
        }
    }

    /** A single vertical's home asks for the same list flags; its banners follow the vertical. */
    fun requestFwfOnlyVerticalCurrentBusinessType(businessType: String?, onFinish: () -> Unit) {
        requestFwfCurrentBusinessType(businessType, onFinish)
    }

    /** A search inside a vertical reads the same list flags; nothing waits for them. */
    fun requestFlagsForShopListSearching(businessType: String?) {
        requestFwfCurrentBusinessType(businessType) {}
    }

    /**
     * Refreshes the list flags before a search ([origin] is the caller's request code) and runs
     * [onFinish] once they have answered.
     */
    fun requestFeatures(origin: Int, onFinish: () -> Unit) {
        fwfExecutor.getFeatures(true) { builder ->
            builder.addShopListFlags()
            builder.get(Features.LAUNCHER_GOTO_RESTAURANT_BUTTON.value) { currentState.fwfLauncherButtonGotoRestaurant = it }
            builder.after(onFinish)
        }
    }

    private fun MultiFwfBuilder.addShopListFlags() {
        ShopListFlags.values().forEach { flag ->
            get(flag.flagName) { shopListFwfCacheDataSource.add(it) }
        }
    }
}
