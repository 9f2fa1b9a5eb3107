package com.renretix.location_flows

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.location_flows.user_addresses.delivery.views.activities.MyAddressesActivity
import com.renretix.models.hilt.HiltProviderToKoin
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.testing.SignedInOnTheApp
import com.renretix.testing.tap
import com.renretix.testing.texts
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The user's saved addresses (MyAddressesActivity, which MyAddressesNavigationImpl opens): the screen lists the
 * addresses the user service returns, and choosing one makes it the delivery address and closes the screen with
 * RESULT_OK; with none in the country, the empty-list placeholder shows. Runs on the app's own application (the screen is injected through its Hilt graph) with the feature
 * modules and the data set's user signed in, its calls answered by the backend stand-in (user.json's saved address).
 */
class MyAddressesScreenTest : SignedInOnTheApp() {

    @Test
    fun listsTheSavedAddressesAndAChosenOneBecomesTheDeliveryAddress() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(MyAddressesActivity::class.java, MyAddressesActivity.getIntent(caller))
            .setup().get()
        val list = screen.findViewById<ViewGroup>(R.id.result_recycler)
        runUntil { texts(list).any { it.contains("Ellauri") } }
        assertTrue(texts(list).toString(), texts(list).any { it.contains("Ellauri 350") })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.placeholderEmptyData).visibility)

        tap(list.getChildAt(0), "Use this address")
        runUntil { screen.isFinishing }

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val location = EntryPointAccessors.fromApplication(screen.applicationContext, HiltProviderToKoin::class.java)
            .locationDataRepository
        assertEquals(1L, location.homeAddress?.id)
    }

    @Test
    fun withNoSavedAddressInTheCountryTheEmptyPlaceholderShows() {
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 99L; code = "py"; currencyIsoCode = "PYG" })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(MyAddressesActivity::class.java, MyAddressesActivity.getIntent(caller))
            .setup().get()
        val list = screen.findViewById<View>(R.id.result_recycler)
        val placeholder = screen.findViewById<View>(R.id.placeholderEmptyData)
        runUntil { list.visibility == View.GONE }

        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, placeholder.visibility)
        assertFalse(screen.isFinishing)
    }
}
