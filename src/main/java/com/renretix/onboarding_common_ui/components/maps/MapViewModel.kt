package com.renretix.onboarding_common_ui.components.maps

import androidx.lifecycle.ViewModel
import com.renretix.models.models.location.Coordinates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The point the check-in screens' map shows; the forms move it as their address's point changes. */
class MapViewModel : ViewModel() {
    private val mLocation = MutableStateFlow<Coordinates?>(null)
    val location: StateFlow<Coordinates?> = mLocation.asStateFlow()

    fun updateLocation(latitude: Double, longitude: Double) {
        mLocation.value = Coordinates(latitude, longitude)
    }
}
