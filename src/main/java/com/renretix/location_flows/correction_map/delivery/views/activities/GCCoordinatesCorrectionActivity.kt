package com.renretix.location_flows.correction_map.delivery.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.renretix.commons.properties.UserProperties
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.eventbus.EventBus
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.location_flows.core.delivery.helpers.UserAuthenticationStringHelper
import com.renretix.location_flows.core.delivery.navigation.DeeplinkNavigation
import com.renretix.location_flows.core.delivery.viewmodels.UserAuthenticationViewModel
import com.renretix.location_flows.core.tracking.UserAuthenticationTracking
import com.renretix.location_flows.correction_map.delivery.viewmodels.GCCoordinatesCorrectionViewModel
import com.renretix.location_flows.correction_map.delivery.views.screens.GCCoordinatesCorrectionScreen
import com.renretix.onboarding_common_ui.components.maps.MapViewModel
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.OnChangeCoordinates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The gated community's coordinates correction, where the address forms' "fix location" sends the user
 * (AddressFormNavigation): the map at the form's corrected point; Continue hands the map's point back to the form
 * (OnChangeCoordinates on the event bus, which the form's map field reads) and closes.
 */
class GCCoordinatesCorrectionActivity : AppCompatActivity() {

    private val mapViewModel: MapViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchLocation = IntentCompat.getParcelableExtra(intent, ARG_SEARCH_LOCATION, SearchLocation::class.java)
        if (savedInstanceState == null) {
            searchLocation?.let { mapViewModel.updateLocation(it.latitude ?: 0.0, it.longitude ?: 0.0) }
        }
        val userMenu = UserAuthenticationStringHelper(PeyaKoinJavaComponent.get(UserProperties::class.java))
        val userViewModel = UserAuthenticationViewModel(
            userMenu, UserAuthenticationTracking(),
            DeeplinkNavigation(userMenu, PeyaKoinJavaComponent.get(DeeplinkRouter::class.java)), Dispatchers.Main,
        )
        setContent {
            FenixTheme {
                GCCoordinatesCorrectionScreen(
                    userAuthenticationViewModel = userViewModel,
                    viewModel = GCCoordinatesCorrectionViewModel(showProfile = false),
                    fragmentManager = supportFragmentManager,
                    onClickContinue = ::onContinue,
                    onBackPressed = ::finish,
                    onClickCurrentLocation = {},
                )
            }
        }
    }

    private fun onContinue() {
        val point = mapViewModel.location.value ?: return finish()
        lifecycleScope.launch {
            EventBus.publish(OnChangeCoordinates::class.java.name, OnChangeCoordinates(point))
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val ARG_SEARCH_LOCATION = "SEARCH_LOCATION"

        fun createIntent(activity: Activity, searchLocation: SearchLocation): Intent =
            Intent(activity, GCCoordinatesCorrectionActivity::class.java).putExtra(ARG_SEARCH_LOCATION, searchLocation)
    }
}
