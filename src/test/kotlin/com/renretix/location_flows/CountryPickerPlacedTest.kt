package com.renretix.location_flows

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.renretix.location_flows.commons.HandleOnBoardingNavigation
import com.renretix.location_flows.commons.LocationFlowsImpl
import com.renretix.location_flows.country_selection.delivery.listeners.LocationCountrySelectionListener
import com.renretix.location_flows.country_selection.delivery.models.CountriesUi
import com.renretix.location_flows.country_selection.domain.entities.OriginCountrySelectionEnum
import com.renretix.models.models.location.Country
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The country picker as the app's country step places it (LocationFlowsImpl.resolveSelectionCountryFragment, called by
 * SearchActivityV2): it opens as the main app's picker, which lists the countries the app init stored, not as the
 * location flow's, which lists only the countries handed to it (none here).
 */
@RunWith(RobolectricTestRunner::class)
class CountryPickerPlacedTest {

    private val placed = mutableListOf<Fragment>()

    private val fragmentManager = object : FragmentManager() {
        @Suppress("DEPRECATION")
        override fun beginTransaction(): FragmentTransaction = object : FragmentTransaction() {
            override fun replace(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
                apply { placed += fragment }
            override fun commit() = 0
            override fun commitAllowingStateLoss() = 0
            override fun commitNow() {}
            override fun commitNowAllowingStateLoss() {}
        }
    }

    private val listener = object : LocationCountrySelectionListener {
        override fun onCountrySelected(country: Country?) {}
        override fun removeToolbar() {}
    }

    @Test
    fun `the app's country step opens the main app's picker`() {
        val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HandleOnBoardingNavigation::class.java)) { _, _, _ -> null }
        LocationFlowsImpl(navigation as HandleOnBoardingNavigation)
            .resolveSelectionCountryFragment(fragmentManager, 1, false, false, listener)

        val arguments = placed.single().requireArguments()
        @Suppress("DEPRECATION")
        val countriesUi = arguments.getParcelable<CountriesUi>(arguments.keySet().single())!!
        assertEquals(OriginCountrySelectionEnum.FROM_MAIN_APP, countriesUi.origin)
        assertEquals(false, countriesUi.closeable)
    }
}
