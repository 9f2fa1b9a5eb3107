package com.renretix.location_flows

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.renretix.activities.RenreTix
import com.renretix.commons.properties.UserProperties
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.businesslogic.entities.domain.reverse.GatedCommunity
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_flows.core.delivery.helpers.UserAuthenticationStringHelper
import com.renretix.location_flows.core.delivery.navigation.DeeplinkNavigation
import com.renretix.location_flows.core.delivery.viewmodels.UserAuthenticationViewModel
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import com.renretix.location_flows.core.services.sources.remote.LocationFwfRemoteDataSource
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags
import com.renretix.location_flows.core.tracking.UserAuthenticationTracking
import com.renretix.location_flows.correction_map.delivery.viewmodels.GCCoordinatesCorrectionViewModel
import com.renretix.location_flows.correction_map.delivery.views.screens.GCCoordinatesCorrectionScreen
import com.renretix.location_flows.deeplinks.FoodHomeViewState
import com.renretix.location_flows.gated_communities.delivery.views.screens.GatedCommunityFlowScreen
import com.renretix.location_flows.gated_communities.domain.featureflags.IsEnabledFwFGatedCommunity
import com.renretix.location_flows.gated_communities.domain.usecases.ShouldShowGatedCommunityFlow
import com.renretix.location_flows.gated_communities.services.repositories.GatedCommunityRepositoryImpl
import com.renretix.models.fwf.FwfResult
import com.renretix.onboarding_common_ui.components.maps.MapFragment
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.testing.composeNodes
import com.renretix.testing.subtreeTexts
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * location_flows' gated-community flow (app-tests): its flag's service link through the app's deeplink service router
 * (off, the flags' default), the confirmation sheet a user confirms, the coordinates correction screen (the map under its sheet), and the rule that offers the flow once, for a
 * gated community's address while the device can locate the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class GatedCommunityFlowTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    @Test
    fun `the flag's link answers off by default`() {
        PeyaDI.initFeature(app)
        val state = runBlocking {
            PeyaKoinJavaComponent.get(DeeplinkServiceRouter::class.java)("renretix://location_flows/enabled_gated_community", FoodHomeViewState::class.java)
        }
        assertEquals(FoodHomeViewState(isGatedCommunityEnabled = false), state)
    }

    @Test
    fun `the confirmation sheet names the community and its button confirms`() {
        var confirmed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            FenixTheme { GatedCommunityFlowScreen(gatedCommunityName = "Los Pinos", onClickConfirm = { confirmed++ }, onBackClick = {}) }
        }
        idle()
        val shown = composeNodes(activity).flatMap { subtreeTexts(it) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Confirm your gated community", "Confirm", "Go back")))

        composeNodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && subtreeTexts(it) == listOf("Confirm") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(1, confirmed)
    }

    @Test
    fun `the coordinates correction screen shows the map under its sheet, whose Continue hands on`() {
        var continued = 0
        PeyaDI.initFeature(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val userMenu = UserAuthenticationStringHelper(PeyaKoinJavaComponent.get(UserProperties::class.java))
        val userViewModel = UserAuthenticationViewModel(
            userMenu, UserAuthenticationTracking(), DeeplinkNavigation(userMenu, PeyaKoinJavaComponent.get(DeeplinkRouter::class.java)), Dispatchers.Main,
        )
        activity.setContent {
            FenixTheme {
                GCCoordinatesCorrectionScreen(
                    userAuthenticationViewModel = userViewModel,
                    viewModel = GCCoordinatesCorrectionViewModel(showProfile = true),
                    fragmentManager = activity.supportFragmentManager,
                    onClickContinue = { continued++ },
                    onBackPressed = {},
                    onClickCurrentLocation = {},
                )
            }
        }
        idle()
        val shown = composeNodes(activity).flatMap { subtreeTexts(it) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Check your location on the map", "Move the map so the pin marks your door", "Continue")))
        assertTrue(activity.supportFragmentManager.fragments.toString(), activity.supportFragmentManager.fragments.any { it is MapFragment })

        composeNodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Continue" in subtreeTexts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(1, continued)
    }

    @Test
    fun `the flow is offered once, for a gated community's address the device can locate`() {
        val flagOn = object : LocationFwfRemoteDataSource {
            override suspend fun getResultFeature(flag: LocationFwfFlags, forceRequest: Boolean) = FwfResult(flag.value, isEnabled = true)
            override suspend fun requestFeature(flag: LocationFwfFlags, forceRequest: Boolean) = true
        }
        var locatable = true
        val provider = object : LocationProviderState {
            override fun isLocationProviderEnabled() = locatable
            override fun hasPermissionEnabled() = locatable
            override fun hasApproximatePermissionEnabled() = locatable
            override fun canObtainGPSCoordinates() = locatable
        }
        val rule = ShouldShowGatedCommunityFlow(GatedCommunityRepositoryImpl(app), IsEnabledFwFGatedCommunity(flagOn), provider)
        val gated = ReverseGeoCodedAddress(locationType = LocationType.GATED_COMMUNITY, gatedCommunity = GatedCommunity("7", "Los Pinos"))

        runBlocking {
            locatable = false
            assertFalse(rule.shouldShowForAddress(gated))
            assertFalse(rule.shouldShowForAddress(ReverseGeoCodedAddress()))
        }
        val fresh = ShouldShowGatedCommunityFlow(
            GatedCommunityRepositoryImpl(app).also { app.getSharedPreferences("location_flows_gated_community", 0).edit().clear().commit() },
            IsEnabledFwFGatedCommunity(flagOn), provider,
        )
        runBlocking {
            locatable = true
            assertTrue(fresh.shouldShowForAddress(gated))
            assertFalse(fresh.shouldShowForAddress(gated))
        }
    }

    @Test
    fun `an ordinary first address leaves the flow for a later gated community's address`() {
        val flagOn = object : LocationFwfRemoteDataSource {
            override suspend fun getResultFeature(flag: LocationFwfFlags, forceRequest: Boolean) = FwfResult(flag.value, isEnabled = true)
            override suspend fun requestFeature(flag: LocationFwfFlags, forceRequest: Boolean) = true
        }
        val provider = object : LocationProviderState {
            override fun isLocationProviderEnabled() = true
            override fun hasPermissionEnabled() = true
            override fun hasApproximatePermissionEnabled() = true
            override fun canObtainGPSCoordinates() = true
        }
        val rule = ShouldShowGatedCommunityFlow(GatedCommunityRepositoryImpl(app), IsEnabledFwFGatedCommunity(flagOn), provider)

        runBlocking {
            assertFalse(rule.shouldShowForAddress(ReverseGeoCodedAddress()))
            assertTrue(rule.shouldShowForAddress(
                ReverseGeoCodedAddress(locationType = LocationType.GATED_COMMUNITY, gatedCommunity = GatedCommunity("7", "Los Pinos"))
            ))
        }
    }
}
