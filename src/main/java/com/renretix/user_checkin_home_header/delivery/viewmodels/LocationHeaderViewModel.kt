/*
 * Supplies a home screen header with a location label, a cart hub state, a migration flag and an
 * out-of-country tooltip toggle. The location label is rebuilt each time the location repository
 * emits a location finish event. The current search type decides which stored data becomes the
 * header: current address, street, home address or area, with an empty header as the fallback. The
 * migration flag is read once at construction and replayed to later subscribers. The tooltip flag
 * changes only when showOutOfCountryTooltip runs.
 */
package com.renretix.user_checkin_home_header.delivery.viewmodels

import android.app.Activity
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.enums.SearchType
import com.renretix.user_checkin_home_header.cross.flags.FlagService

import com.renretix.useraccount.common.interfaces.DispatcherProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import carthub.CartHubEntryPointProvider
import carthub.CartHubState

import com.renretix.routing.businesslogic.DeeplinkRouter

import carthubfactory.CartHubEntryPointProviderFactory

import locationevents.FinishEvent

import outofcountry.ShouldShowWarningOutOfCountryUseCase

import homeheader.CallHomeHeaderUseCase

import locationheader.LocationHeader

import locationheadermapper.toLocationHeader

import com.renretix.location_flows.core.domain.usecases.address.GetCurrentHomeAddressUseCase

class LocationHeaderViewModel(
    private val locationDataRepository: LocationDataRepository,
    private val shouldShowWarningOutOfCountry: ShouldShowWarningOutOfCountryUseCase,
    private val callHomeHeader: CallHomeHeaderUseCase,
    private val getCurrentHomeAddress: GetCurrentHomeAddressUseCase,
    private val provideDispatcherProvider: DispatcherProvider,
    cartHubEntryPointProviderFactory: CartHubEntryPointProviderFactory,
    private val deeplinkRouter: DeeplinkRouter,
    private val flagService: FlagService,
) : ViewModel() {

    /**
     * Starts false, so no tooltip shows until showOutOfCountryTooltip writes the use case result.
     */
    val mShowTooltipHomeHeader by lazy { MutableStateFlow(false) }
    val showTooltipHomeHeader: StateFlow<Boolean> = mShowTooltipHomeHeader.asStateFlow()

    private val _isHomeCartClientMigrationEnable = MutableSharedFlow<Boolean>(replay = 1)
    val isHomeCartClientMigrationEnable: SharedFlow<Boolean> = _isHomeCartClientMigrationEnable

    /**
     * One provider is created per view model, tagged with the home origin, and cartHubState
     * observes it.
     */
    private val cartHubEntryPointProvider = cartHubEntryPointProviderFactory.create(
        CartHubEntryPointProviderFactory.Params(origin = HOME_ORIGIN)
    )

    val cartHubState: Flow<CartHubState> by lazy { cartHubEntryPointProvider.observe() }

    /**
     * Lazy, so collection starts on first access; from then on Eagerly sharing keeps it running
     * for the life of viewModelScope. Until the first matching event it holds
     * LocationHeader.Empty.
     */
    val locationHeaderChange: StateFlow<LocationHeader> by lazy {
        // flowOn moves only the upstream location flow onto the IO dispatcher. The filter and the
        // header lookup run in the collecting scope, and events other than a location finish are
        // dropped.
        locationDataRepository.locationFlow()
            .flowOn(provideDispatcherProvider.io())
            .filter { it is FinishEvent.Location }
            .mapNotNull { resolveLocationHeader() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, LocationHeader.Empty)
    }

    init {
        viewModelScope.launch {
            val flag = flagService.getHomeCartClientMigrationFlag()
            // The flow replays its latest value, so a collector that subscribes to
            // isHomeCartClientMigrationEnable after this emission still receives the flag
            // result.
            _isHomeCartClientMigrationEnable.emit(flag.isEnabled())
        }
    }

    // Builds the header content from the current search type and the stored location data
    private fun resolveLocationHeader(): LocationHeader = when (locationDataRepository.searchType()) {
        // The current address comes first, then the street. For example, with no current address
        // and a street named Main, number 12, the result is Named("Main", 12). With neither, the
        // result is CurrentLocation(0).
        SearchType.CURRENT_LOCATION -> {
            val currentAddress = locationDataRepository.currentAddress()
            currentAddress?.toLocationHeader()
                ?: locationDataRepository.street()
                    ?.let { LocationHeader.Named(it.name, it.number) }
                ?: LocationHeader.CurrentLocation(0)
        }

        SearchType.ENTERED_STREET -> {
            val currentHomeAddress = getCurrentHomeAddress.execute()

            // A gated-community home address overrides the entered street. A null home address
            // fails this check and falls through to the street.
            if (currentHomeAddress?.locationType == LocationType.GATED_COMMUNITY) {
                currentHomeAddress.toLocationHeader()
            } else {
                locationDataRepository.street()
                    ?.let { LocationHeader.Named(it.name, it.number) }
                    ?: LocationHeader.Empty
            }
        }

        SearchType.SAVED_ADDRESS -> {
            locationDataRepository.currentAddress()
                ?.toLocationHeader()
                ?: LocationHeader.Empty
        }

        SearchType.AREA -> {
            // Only the area name is used, and a missing area gives an empty header.
            locationDataRepository.area()?.let { area ->
                LocationHeader.Named(name = area.name)
            } ?: LocationHeader.Empty
        }

        else -> LocationHeader.Empty
    }

    fun showHomeHeader(context: Context) {
        callHomeHeader.execute(context)
    }

    fun openDeeplink(activity: Activity, deeplink: String?) {
        deeplinkRouter.openDeeplink(activity, deeplink, finishActivity = false)
    }

    fun showOutOfCountryTooltip() {
        // The block runs through launchTaskViewModel on the main dispatcher, and its Boolean
        // result replaces the tooltip state.
        launchTaskViewModel(this, provideDispatcherProvider.main()) {
            mShowTooltipHomeHeader.value = shouldShowWarningOutOfCountry.execute()
        }
    }

    companion object{
        /**
         * Passed as the origin when the cart hub provider is created.
         */
        private const val HOME_ORIGIN = "home"
        private const val CART_CLIENT_MIGRATION_FLAG = "home-cart-client-migration"
    }
}
