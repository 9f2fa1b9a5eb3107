package com.renretix.groceries_cart_client

import android.content.Context
import com.renretix.groceries_cart_client.businesslogic.models.SavedCart
import com.renretix.groceries_cart_client.services.shared_preferences.SharedPreferencesStorageImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SavedCartsStorageTest {

    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("groceries_carts", Context.MODE_PRIVATE)
    private val storage = SharedPreferencesStorageImpl(preferences)

    @Test
    fun savedCartsAndTheLastVendorSurviveANewStorageOnTheSamePreferences() = runBlocking {
        val carts = mapOf(
            12L to SavedCart(vendorId = 12L, cartGuid = "guid-12", ttl = 1_700_000_000L, vendorName = "Market"),
            40L to SavedCart(vendorId = 40L, cartGuid = "guid-40", ttl = null, vendorName = "Pharmacy"),
        )
        storage.setSavedCarts(carts)
        storage.setLastVendorInteracted(40L)

        val reopened = SharedPreferencesStorageImpl(preferences)
        assertEquals(carts, reopened.getSavedCarts("saved_vendors_carts"))
        assertEquals(40L, reopened.getLastVendorInteracted())
    }

    @Test
    fun unreadableOrMissingDataGivesNoCartsAndNoVendor() = runBlocking {
        assertEquals(0L, storage.getLastVendorInteracted())
        assertNull(storage.getSavedCarts("saved_vendors_carts"))

        preferences.edit().putString("saved_vendors_carts", "{not json").apply()
        assertNull(storage.getSavedCarts("saved_vendors_carts"))
    }
}
