/*
 * Adapts shared platform services to ExternalWrapperDataSource without adding logic of its own.
 * Each member forwards directly to a single collaborator. User data comes from the user
 * repository. Location requesting goes to the initialization flow. Feature lookups go to the
 * executor. Country, change flow and point checks come from the location repository.
 */
package com.renretix.user_checkin.core.services

import com.renretix.commons.flows.InitializationLocationFlow
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.models.session.data.UserData
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.user_checkin.core.di.CheckInFwfExecutor
import com.renretix.user_checkin.core.di.CheckInInitializationLocationFlow
import com.renretix.user_checkin.core.di.CheckInLocationDataRepository
import com.renretix.user_checkin.core.di.CheckInUserDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The qualifier annotations pick the check-in-specific bindings of each shared type, so replacing
 * one needs a matching qualified provider.
 */
internal class ExternalWrapperDataSourceImpl @Inject constructor(
    @CheckInLocationDataRepository private val locationDataRepository: LocationDataRepository,
    @CheckInUserDataRepository private val userDataRepository: UserDataRepository,
    @CheckInInitializationLocationFlow private val initializationLocationFlow: InitializationLocationFlow,
    @CheckInFwfExecutor private val fwfExecutor: FwfExecutor
) : ExternalWrapperDataSource {

    override suspend fun getUserData(): UserData? = userDataRepository.getUserData()

    override fun executeUserLocationRequesting() {
        initializationLocationFlow.executeUserLocationRequesting()
    }

    override fun getFeature(
        feature: String,
        defaultValue: Boolean,
        trackResponse: Boolean,
        forceRequest: Boolean?,
        onResponse: (FwfResult) -> Unit
    ) {
        // Passes every argument through unchanged, including a null forceRequest, and hands
        // onResponse to the executor untouched.
        fwfExecutor.getFeature(
            feature = feature,
            defaultValue = defaultValue,
            trackResponse = trackResponse,
            forceRequest = forceRequest,
            onResponse = onResponse
        )
    }

    /**
     * The getter asks the repository on each read rather than caching a single flow.
     */
    override val locationChangesFlow: Flow<LocationChanged>
        get() = locationDataRepository.getLocationChangesFlow()

    /**
     * Read again from the repository on each access, so it may change between reads.
     */
    override val selectedCountry: Country?
        get() = locationDataRepository.getSelectedCountry()

    override fun hasPoint() : Boolean = locationDataRepository.hasPoint()
}
