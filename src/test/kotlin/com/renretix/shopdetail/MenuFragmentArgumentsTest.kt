package com.renretix.shopdetail

import com.renretix.presenters.menu.MenuSaveInstanceWrapper
import com.renretix.shopdetail.viewmodel.MenuFragmentNavArg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shop detail presenter opens the menu with a [MenuFragmentNavArg]; the menu presenter reads
 * the same values back from the fragment's arguments through [MenuSaveInstanceWrapper].
 */
@RunWith(RobolectricTestRunner::class)
class MenuFragmentArgumentsTest {

    @Test
    fun theShopDetailsNavArgReachesTheMenuPresenter() {
        val navArg = MenuFragmentNavArg(
            shopId = 42L,
            businessType = "RESTAURANT",
            menuDeepLinking = true,
            featuredProductId = 7L,
            campaignsJson = "[3]",
            reorder = true,
            origin = "home"
        ).apply {
            categoryId = 11L
            channelName = "burgers"
            searchValue = "fries"
            mustInitializePickupMenu = true
        }

        val wrapper = MenuSaveInstanceWrapper(MenuFragment.newInstance(navArg).requireArguments())
        wrapper.restoreData()

        assertEquals(42L, wrapper.shopId)
        assertEquals("RESTAURANT", wrapper.businessType)
        assertTrue(wrapper.isRestaurantMenuDeepLinking)
        assertEquals(7L, wrapper.featuredProductId)
        assertEquals("[3]", wrapper.campaignsJson)
        assertTrue(wrapper.reorder)
        assertEquals("home", wrapper.origin)
        assertEquals(11L, wrapper.categoryId)
        assertEquals("burgers", wrapper.channelName)
        assertEquals("fries", wrapper.searchValue)
        assertTrue(wrapper.mustInitializePickupMenu)
        assertTrue(wrapper.showNoteFreeDelivery)
    }

    @Test
    fun absentOptionalValuesStayAbsentForTheMenu() {
        val navArg = MenuFragmentNavArg(5L, "GROCERIES", false, null, null, false, null)

        val wrapper = MenuSaveInstanceWrapper(MenuFragment.newInstance(navArg).requireArguments())

        assertNull(wrapper.featuredProductId)
        assertNull(wrapper.campaignsJson)
        assertNull(wrapper.categoryId)
        assertFalse(wrapper.reorder)
        assertFalse(wrapper.mustInitializePickupMenu)
        assertTrue(wrapper.discountViewModelList.isEmpty())
    }
}
