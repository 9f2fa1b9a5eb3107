package com.renretix.shopdetail

import com.renretix.commons.flows.shopping.navarg.ShopDetailNavArg
import com.renretix.shopdetail.wrappers.ShopDetailSavedInstanceWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shop detail screen is opened by the flows and the navigation with intents that its
 * presenter reads back through [ShopDetailSavedInstanceWrapper]: what the callers put must be what
 * the presenter finds.
 */
@RunWith(RobolectricTestRunner::class)
class ShopDetailActivityIntentTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theFlowsNavArgReachesThePresenterThroughTheIntent() {
        val navArg = ShopDetailNavArg.Builder()
            .withShopId(42L)
            .withBusinessType("GROCERIES")
            .withReorder(true)
            .withPickUp(true)
            .withOrigin("shop_list")
            .withBannerId("banner-7")
            .withCampaignsJson("[1,2]")
            .build()

        val wrapper = ShopDetailSavedInstanceWrapper(null, ShopDetailActivity.createIntent(context, navArg))

        assertEquals(42L, wrapper.shopId)
        assertEquals("GROCERIES", wrapper.businessType)
        assertTrue(wrapper.isReorder)
        assertTrue(wrapper.isPickupPoint)
        assertEquals("shop_list", wrapper.origin)
        assertEquals("banner-7", wrapper.bannerId)
        assertEquals("[1,2]", wrapper.campaignsJson)
    }

    @Test
    fun aNavArgWithoutBannerOrCampaignsLeavesThemAbsent() {
        val navArg = ShopDetailNavArg.Builder().withShopId(5L).withBusinessType("RESTAURANT").build()

        val wrapper = ShopDetailSavedInstanceWrapper(null, ShopDetailActivity.createIntent(context, navArg))

        assertNull(wrapper.bannerId)
        assertNull(wrapper.campaignsJson)
        assertFalse(wrapper.isReorder)
        assertFalse(wrapper.isPickupPoint)
    }

    @Test
    fun aDeepLinkedShopIdInTextIsOpenedAsTheShopsMenu() {
        val wrapper = ShopDetailSavedInstanceWrapper(null, ShopDetailActivity.getIntent(context, "1234"))

        assertEquals(1234L, wrapper.shopId)
        assertTrue(wrapper.isShopDeepLinking)
    }

    @Test
    fun aShopIdThatIsNoNumberOpensNoShop() {
        val wrapper = ShopDetailSavedInstanceWrapper(null, ShopDetailActivity.getIntent(context, "abc"))

        assertEquals(0L, wrapper.shopId)
    }

    @Test
    fun theInformationAndReviewsEntriesSetTheirOwnDeepLinkFlags() {
        val info = ShopDetailSavedInstanceWrapper(null, ShopDetailActivity.getIntent(context, true, "info"))
        val reviews = ShopDetailSavedInstanceWrapper(null, ShopDetailActivity.getIntent(context, true, "reviews"))

        assertTrue(info.isInfoRestaurantDeepLinking)
        assertFalse(info.isReviewsRestaurantDeepLinking)
        assertTrue(reviews.isReviewsRestaurantDeepLinking)
        assertFalse(reviews.isInfoRestaurantDeepLinking)
    }

    @Test
    fun theFeaturedProductEntryMarksTheFeaturedProductDeepLink() {
        val wrapper = ShopDetailSavedInstanceWrapper(null, ShopDetailActivity.getIntent(context, true, false))

        assertTrue(wrapper.isFeatureProductDeepLinking)
        assertFalse(wrapper.isReorder)
    }
}
