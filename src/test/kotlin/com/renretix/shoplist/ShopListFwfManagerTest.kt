package com.renretix.shoplist

import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfResponse
import com.renretix.fwf.businesslogic.managers.MultiFwfBuilder
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.utils.BusinessType
import com.renretix.shoplist.businesslogic.entities.ShopListFlags
import com.renretix.shoplist.services.datasource.shoplist.impl.ShopListFwfCacheDataSource
import com.renretix.shoplist.ui.presenter.managers.ShopListFwfManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The shop list's flag requests: the list flags land in the cache the converters read, the
 * restaurant list alone asks for its banner flag, and each request's callback runs once every flag
 * has answered.
 */
class ShopListFwfManagerTest {

    private val asked = mutableListOf<String>()

    /** A flag SDK that answers every feature a builder asks for with [enabled], then finishes it. */
    private fun executor(enabled: Boolean) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
            if (method.name == "getFeatures") {
                val builder = MultiFwfBuilder()
                @Suppress("UNCHECKED_CAST")
                (args.last() as (MultiFwfBuilder) -> Unit)(builder)
                builder.features.forEach { (name, request) ->
                    asked += name
                    request.onResponse?.invoke(FwfResponse(FwfResult(name, isEnabled = enabled)))
                }
                builder.onFinish()
            }
            null
        } as FwfExecutor

    private val currentState = CurrentState()
    private val cache = ShopListFwfCacheDataSource()

    @Test
    fun theRestaurantListCachesItsFlagsAndItsBannerBeforeGoingOn() {
        val manager = ShopListFwfManager(executor(true), currentState, cache)
        var finished = 0

        manager.requestFwfCurrentBusinessType(BusinessType.RESTAURANT.value) { finished++ }

        assertEquals(1, finished)
        assertTrue(cache.isEnableFlag(ShopListFlags.SHOPLIST_SHOW_LAST_ORDERED_PARTNERS.flagName))
        assertTrue(manager.pickupShown)
        assertTrue(currentState.fwfBannerShopList)
    }

    @Test
    fun anotherVerticalDoesNotAskForTheRestaurantBanner() {
        val manager = ShopListFwfManager(executor(true), currentState, cache)

        manager.requestFwfOnlyVerticalCurrentBusinessType("GROCERIES") {}

        assertFalse(asked.contains(Features.BANNER_SHOPLIST.value))
        assertTrue(asked.contains(ShopListFlags.PICKUP.flagName))
    }

    @Test
    fun theBottomSheetFlagIsStoredAsAnsweredAndPickupStaysHiddenWhenOff() {
        val manager = ShopListFwfManager(executor(false), currentState, cache)
        assertNull(currentState.fwfShopListBottomSheet)

        manager.requestBSShopListFlag {}
        manager.requestFeatures(2) {}

        assertEquals(false, currentState.fwfShopListBottomSheet)
        assertFalse(manager.pickupShown)
    }

    @Test
    fun theFlagRefreshBeforeASearchStoresTheGoToRestaurantsFlagTheLauncherListReads() {
        val manager = ShopListFwfManager(executor(true), currentState, cache)
        assertNull(currentState.fwfLauncherButtonGotoRestaurant)

        manager.requestFeatures(2) {}

        assertTrue(currentState.fwfLauncherButtonGotoRestaurant!!.isEnabled)
    }
}
