@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_flows

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.startKoinPeya
import com.renretix.location_flows.commons.HandleOnBoardingNavigation
import com.renretix.location_flows.commons.LocationFlowsImpl
import com.renretix.location_flows.di.viewModelsModule
import com.renretix.location_flows.home_header.delivery.views.dialogs.LocationHeaderBottomSheetDialog
import com.renretix.location_flows.view.customviews.HeaderLocationToolbar
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.testing.appLocationData
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home header's address (the launcher's HeaderLocationToolbar on the view model LocationModule's Koin module
 * gives): it shows the address the user chose, or the current-location text, when the user's location changes; a tap
 * on it opens the location header sheet through LocationFlowsImpl, as the launcher's gotoHeaderLocation does.
 */
@RunWith(RobolectricTestRunner::class)
class HomeHeaderAddressTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locationData = appLocationData()

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
        stopKoin()
    }

    private fun header(): TextView {
        startKoinPeya {
            androidContext(app)
            modules(listOf(viewModelsModule, module { single<LocationDataRepository> { locationData } }))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val toolbar = HeaderLocationToolbar(activity)
        activity.setContentView(toolbar)
        shadowOf(Looper.getMainLooper()).idle()
        return toolbar.findViewById(R.id.location_text_view)
    }

    private fun userChoseLocation(searchType: SearchType) = runBlocking {
        locationData.lastSearchTpe = searchType
        (locationData as com.renretix.models.location.repositories.LocationChangeNotifier).notifyLocationChange()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the header shows the saved address the user chose, then the current-location text`() {
        val text = header()
        locationData.homeAddress = Address().apply { id = 7L; street = "avenida italia"; doorNumber = "2525" }

        userChoseLocation(SearchType.SAVED_ADDRESS)
        assertEquals("Avenida italia 2525", text.text.toString())

        locationData.homeAddress = null
        userChoseLocation(SearchType.CURRENT_LOCATION)
        assertEquals(app.getString(R.string.home_header_my_location), text.text.toString())
    }

    @Test
    fun `only the user's own location changes reach the header, and with no search the address hides`() {
        val text = header()
        locationData.homeAddress = Address().apply { id = 7L; street = "avenida italia"; doorNumber = "2525" }
        locationData.lastSearchTpe = SearchType.SAVED_ADDRESS
        runBlocking { (locationData as com.renretix.models.location.repositories.LocationChangeNotifier).notifyCountryChange() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", text.text.toString())

        userChoseLocation(SearchType.NONE)
        assertEquals(android.view.View.INVISIBLE, text.visibility)
    }

    @Test
    fun `the address hidden for no search shows again once the user chooses one`() {
        val text = header()
        userChoseLocation(SearchType.NONE)
        locationData.homeAddress = Address().apply { id = 7L; street = "avenida italia"; doorNumber = "2525" }

        userChoseLocation(SearchType.SAVED_ADDRESS)
        assertEquals(android.view.View.VISIBLE, text.visibility)
        assertEquals("Avenida italia 2525", text.text.toString())
    }

    @Test
    fun `tapping the header opens the location header sheet`() {
        val added = mutableListOf<Pair<Fragment, String?>>()
        val fragmentManager = object : FragmentManager() {
            @Suppress("DEPRECATION")
            override fun beginTransaction(): FragmentTransaction = object : FragmentTransaction() {
                override fun add(fragment: Fragment, tag: String?): FragmentTransaction = apply { added += fragment to tag }
                override fun commit() = 0
                override fun commitAllowingStateLoss() = 0
                override fun commitNow() {}
                override fun commitNowAllowingStateLoss() {}
            }
        }
        val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HandleOnBoardingNavigation::class.java)) { _, _, _ -> null }

        LocationFlowsImpl(navigation as HandleOnBoardingNavigation).resolveNavigationLocationHeader(fragmentManager) {}

        assertTrue(added.single().first is LocationHeaderBottomSheetDialog)
    }
}
