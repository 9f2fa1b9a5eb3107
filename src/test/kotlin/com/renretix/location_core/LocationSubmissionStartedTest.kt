@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_core

import android.Manifest
import android.content.Context
import android.location.LocationManager
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl_Factory
import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl_Factory
import com.renretix.location_core.services.tracking.location_submission.LocationSubmissionMethodSetterImpl_Factory
import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStarted
import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStartedImpl_Factory
import com.renretix.location_core.utils.SystemDateTime
import com.renretix.location_flows.core.domain.usecases.LocationProviderStateImpl_Factory
import com.renretix.location_flows.core.services.repositories.TrackingAttributesRepositoryImpl_Factory
import com.renretix.location_flows.core.services.sources.local.TrackingAttributesDataSourceImpl_Factory
import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionOrigin
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.testing.recordTracking
import com.renretix.tracking.TrackingManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "location_submission_started": the tracker as location_core's BindsModule binds it, sending through TrackingManager. */
@RunWith(RobolectricTestRunner::class)
class LocationSubmissionStartedTest {

    private val app = RuntimeEnvironment.getApplication()
    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    private val attributes = TrackingAttributesRepositoryImpl_Factory.newInstance(
        TrackingAttributesDataSourceImpl_Factory.newInstance(), unused<AreaRepository>(), unused<LocationDataRepository>()
    )
    private val tracker: TrackLocationSubmissionStarted = TrackLocationSubmissionStartedImpl_Factory.newInstance(
        LocationSubmissionMethodSetterImpl_Factory.newInstance(attributes),
        attributes,
        RecentlySearchedAddressRepositoryImpl_Factory.newInstance(
            RecentlySearchedAddressLocalDataSourceImpl_Factory.newInstance(
                LocationCorePreferencesImpl_Factory.newInstance(LocalPersistence(app)),
                object : SystemDateTime {
                    override fun now() = 1L
                }
            )
        ),
        LocationProviderStateImpl_Factory.newInstance(app)
    )

    @Before
    fun setUp() {
        recordTracking(sent)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @Test
    fun `the started event carries origin, gps, saved address, recent search, permission and screen type`() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        attributes.incrementAutocompleteQuantityValue()

        tracker(LocationSubmissionOrigin.MY_ADDRESSES, hasSavedAddress = true, screenType = "full_screen")

        assertEquals(
            listOf(
                "location_submission_started" to mapOf(
                    "origin" to "mis_direcciones", "gps" to true, "hasSavedAddress" to true, "hasRecentSearch" to true,
                    "locationPermissionType" to "exact", "locationScreenType" to "full_screen"
                )
            ),
            sent
        )
        assertEquals(LocationSubmissionOrigin.MY_ADDRESSES, attributes.getLocationSubmissionOrigin())
        // The autocomplete count belongs to the submission-finished event; the started event keeps it.
        assertEquals(1, attributes.getAutocompleteQuantityValue())
    }

    @Test
    fun `an origin alone is tracked once per submission, dropping the previous method`() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        attributes.setLocationMethod(LocationMethod.AUTOCOMPLETE)

        tracker(LocationSubmissionOrigin.HOME_HEADER)
        tracker(LocationSubmissionOrigin.CHECKOUT)

        assertEquals(
            listOf(
                "location_submission_started" to mapOf(
                    "origin" to "home_header", "gps" to true, "hasSavedAddress" to false, "hasRecentSearch" to false,
                    "locationPermissionType" to "approximate"
                )
            ),
            sent
        )
        assertEquals(LocationMethod.DEFAULT, attributes.getLocationMethod())
    }

    @Test
    fun `deeplink attributes restart tracking for a known origin and always set the location method`() = runBlocking {
        tracker(LocationSubmissionOrigin.HOME_HEADER)

        tracker(mapOf("origin_submission" to "checkout", "location_method" to "gps"))
        assertEquals(listOf("home_header", "checkout"), sent.map { it.second["origin"] })
        assertEquals("(not_set)", sent.last().second["locationPermissionType"])
        assertEquals(LocationMethod.GPS, attributes.getLocationMethod())

        tracker(mapOf("origin_submission" to "elsewhere"))
        assertEquals(2, sent.size)
        assertEquals(LocationMethod.DEFAULT, attributes.getLocationMethod())
    }
}
