/*
 * Declares the check-in module's single entry point to outside services: user data, location
 * triggering and changes, selected country, point presence, and feature lookups through a
 * callback.
 */
package com.renretix.user_checkin.core.services

import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.models.location.Country
import com.renretix.models.session.data.UserData
import kotlinx.coroutines.flow.Flow

interface ExternalWrapperDataSource {
    suspend fun getUserData(): UserData?

    fun executeUserLocationRequesting()

    /**
     * A null forceRequest, the default, is handed to the implementation unchanged.
     */
    fun getFeature(
        feature: String,
        defaultValue: Boolean = false,
        trackResponse: Boolean = false,
        forceRequest: Boolean? = null,
        onResponse: (FwfResult) -> Unit
    )

    val locationChangesFlow: Flow<LocationChanged>
    val selectedCountry: Country?
    fun hasPoint() : Boolean
}
