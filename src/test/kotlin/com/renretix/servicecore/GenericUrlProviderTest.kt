package com.renretix.servicecore

import com.renretix.commons.properties.AppProperties
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.utils.generic.GenericUrlProvider
import com.renretix.servicecore.internal.utils.generic.GenericUrlProviderImpl_Factory
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The generic URLs come from assets/generic_url/generic_url.json, by country and flavor. */
@RunWith(RobolectricTestRunner::class)
class GenericUrlProviderTest {

    private fun provider(demo: Boolean, countryCode: String?): GenericUrlProvider = GenericUrlProviderImpl_Factory.newInstance(
        RuntimeEnvironment.getApplication(),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, m, _ ->
            if (m.name == "isDemoFlavor") demo else error("not expected: ${m.name}")
        } as AppProperties,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationDataRepository::class.java)) { _, m, _ ->
            if (m.name == "getCountryCode") countryCode else error("not expected: ${m.name}")
        } as LocationDataRepository,
    )

    @Test
    fun termsUrlFollowsTheFlavorAndFallsBackToTheDefaultCountry() {
        val production = provider(demo = false, countryCode = "zz").termsOTF!!
        val staging = provider(demo = true, countryCode = null).termsOTF!!

        assertEquals("https://www.food-app-uy.example/terms-otf?country=3&city=7", String.format(production, 3L, 7L))
        assertEquals(true, staging.startsWith("https://stg."))
    }
}
