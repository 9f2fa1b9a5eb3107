package com.renretix.vertical_search

import android.os.Looper
import com.renretix.age_validation.businesslogic.handlers.AgeValidatorUserState
import com.renretix.commons.properties.AppProperties
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.testing.appLocationData
import com.renretix.vertical_search.businesslogic.viewmodels.VerticalSearchViewModel
import com.renretix.vertical_search.utils.UrlAssembler
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The vertical search page's address: the selected country and point, the vertical and the searched text, and
 * whether age-restricted products may show, as the age validation service deeplink answers it.
 */
@RunWith(RobolectricTestRunner::class)
class VerticalSearchUrlTest {

    private val locationData: LocationDataRepository = appLocationData()

    init {
        locationData.setSelectedCountry(Country().apply { code = "UY" })
        locationData.setLastSearchTpe(SearchType.CURRENT_LOCATION)
        locationData.setLatitude(-34.9)
        locationData.setLongitude(-56.16)
    }

    private fun appProperties(demo: Boolean) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, method, _ ->
            if (method.name == "isDemoFlavor") demo else throw UnsupportedOperationException(method.name)
        } as AppProperties

    /** The routing's answer to renretix://age_validation_service, or a failure when [adult] is null. */
    private fun viewModel(adult: Boolean?, demo: Boolean = false) = VerticalSearchViewModel(
        object : DeeplinkServiceRouter {
            override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? {
                assertEquals("renretix://age_validation_service", deeplink)
                return responseType.cast(AgeValidatorUserState(adult ?: throw IllegalStateException("no answer")))
            }
        },
        UrlAssembler(appProperties(demo), locationData)
    )

    private fun VerticalSearchViewModel.urlFor(businessType: String?, searched: String?, allowedAge: Boolean): String? {
        buildUrl(businessType, searched, allowedAge)
        shadowOf(Looper.getMainLooper()).idle()
        return urlSite.value
    }

    @Test
    fun `the page opens on the selected country and point with the vertical, the text and the service's age answer`() {
        assertEquals(
            "https://web-apps.vendor.example/vertical-search/?c=uy&businessType=GROCERIES&lat=-34.9&lon=-56.16" +
                "&searched=red%20wine&allowedAge=true",
            viewModel(adult = true).urlFor("groceries", "red  wine", allowedAge = false)
        )
    }

    @Test
    fun `the caller's age answer stands in when the service fails, and the demo flavour opens staging`() {
        assertEquals(
            "https://vertical-search-test.dev.vendor.example/vertical-search/?c=uy&businessType=&lat=-34.9&lon=-56.16" +
                "&searched=&allowedAge=true",
            viewModel(adult = null, demo = true).urlFor(null, null, allowedAge = true)
        )
        assertEquals(
            "allowedAge=false",
            viewModel(adult = false).urlFor("pharmacy", "aspirin", allowedAge = true)!!.substringAfterLast('&')
        )
    }
}
