package com.renretix.location_flows

import android.app.Activity
import android.os.Looper
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.validation_map.delivery.views.activities.ValidationMapActivity
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.hilt.HiltProviderToKoin
import com.renretix.models.location.repositories.LocationChangeNotifier
import com.renretix.testing.StandInOnTheApp
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The check-in's validation map (ValidationMapActivity, hosting the search in its confirmation flow): once the
 * confirmation sets the location (the address confirmation form's confirm), the map closes with RESULT_OK, so the
 * check-in goes on home. Runs on the app's own application (the screen is injected through its Hilt graph) with the
 * feature modules, its calls answered by the backend stand-in.
 */
class ValidationMapActivityTest : StandInOnTheApp() {

    @Before
    fun finishTheSplash() {
        // The splash has started the app in this process (screens restart the app otherwise).
        BaseInitializedActivity.initialized = true
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
    }

    @Test
    fun aLocationSetFromTheConfirmationClosesTheMapWithResultOk() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ValidationMapActivity.createIntent(caller, UserAddressState.NONE, MapTrackingOrigin.SEARCH, Origins.ON_BOARDING)
        val map = Robolectric.buildActivity(ValidationMapActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(map.isFinishing)

        val repository = EntryPointAccessors.fromApplication(map.applicationContext, HiltProviderToKoin::class.java)
            .locationDataRepository
        runBlocking { (repository as LocationChangeNotifier).notifyLocationChange() }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(map.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
    }
}
