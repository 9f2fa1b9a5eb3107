/*
 * Drives the expanded location header. It builds the header rows (a new-location row, the user's
 * saved addresses, then a change-country row) and publishes them through itemListState. It also
 * turns a tapped row into a navigation event. Picking a saved address first records its position
 * for tracking, then sets it as the current location on the injected dispatcher, then emits
 * NavigateToHomeWithNewAddress. Address taps depend on loadAddresses having filled headerItems,
 * because the position lookup reads that list.
 */
package com.renretix.location_flows.home_header.delivery.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.tracking.UserAddressesTracking
import com.renretix.location_flows.di.hilt.LocationFlowsIoDispatcherType
import com.renretix.location_flows.home_header.delivery.extensions.toUiModel
import com.renretix.location_flows.home_header.delivery.models.LocationHeaderItemUiModel
import com.renretix.location_flows.home_header.delivery.models.UserAddressItem
import com.renretix.location_flows.home_header.domain.usecases.GetListUserAddresses
import com.renretix.location_flows.home_header.domain.usecases.SetCurrentLocationWithAddressId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ExpandedHeaderViewModel @Inject constructor(
    private val getUserAddresses: GetListUserAddresses,
    private val setCurrentLocationWithAddressId: SetCurrentLocationWithAddressId,
    private val userAddressesTracking: UserAddressesTracking,
    @LocationFlowsIoDispatcherType private val dispatcherType: DispatcherType
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState>()
    /**
     * Each public LiveData exposes its mutable backing field as read-only, so only this class can
     * change the values.
     */
    val viewState: LiveData<ViewState> by lazy { _viewState }

    private val _itemListState = MutableLiveData<UiListState<LocationHeaderItemUiModel>>()
    val itemListState: LiveData<UiListState<LocationHeaderItemUiModel>> by lazy { _itemListState }

    private val _navigation = MutableLiveData<LocationHeaderNavigation>()
    internal val navigation: LiveData<LocationHeaderNavigation> by lazy { _navigation }

    /**
     * Holds the rows from the most recent load. Position lookups for address taps read this list.
     */
    @VisibleForTesting
    internal var headerItems: MutableList<LocationHeaderItemUiModel> = mutableListOf()

    sealed class LocationHeaderNavigation {
        object NavigateToSelectionCountry : LocationHeaderNavigation()
        object NavigateToNewLocation : LocationHeaderNavigation()
        object NavigateWithLastLocation : LocationHeaderNavigation()
        object NavigateToHomeWithNewAddress : LocationHeaderNavigation()
    }

    sealed class ViewState {
        object ShowSelectionCountryEntry : ViewState()
        object NavigateToSelectionCountry : ViewState()
    }

    init {
        // Sets the first view state on the main dispatcher, so observers see
        // ShowSelectionCountryEntry before anything else.
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            _viewState.value = ViewState.ShowSelectionCountryEntry
        }
    }

    // Position among the user addresses, not counting a leading new-location item
    private fun getUserAddressIndexByRow(rowId: String): Int {
        // Gives -1 when no address row has this rowId.
        val realIndexByRow = headerItems.indexOfFirst {
            it is LocationHeaderItemUiModel.UserAddressModel && it.addressItem.rowId == rowId
        }

        // Example: for rows [NewLocation, A, B, ChangeCountry], tapping B finds index 2, and this
        // returns 1, its place among the addresses.
        return if (headerItems.first() is LocationHeaderItemUiModel.NewLocation) {
            realIndexByRow - 1
        } else {
            realIndexByRow
        }
    }

    private fun handleUserAddressModelSelected(addressItem: UserAddressItem) {
        launchTaskViewModel(dispatcherType = dispatcherType) {
            val index = getUserAddressIndexByRow(addressItem.rowId)
            userAddressesTracking.trackAddressSelected(Origins.HEADER, index)
            // A rowId that is not numeric falls back to 0L.
            setCurrentLocationWithAddressId(addressItem.rowId.toLongOrNull() ?: 0L)
            // Uses postValue because this block runs on the injected dispatcher, which may be off
            // the main thread.
            _navigation.postValue(LocationHeaderNavigation.NavigateToHomeWithNewAddress)
        }
    }

    fun loadAddresses() {
        // Loading is shown before the addresses are fetched.
        _itemListState.postValue(UiListState.Loading())

        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            // Assigns a new list rather than clearing the old one, so a list already posted in
            // HasData is never changed afterwards.
            headerItems = mutableListOf()
            headerItems.add(LocationHeaderItemUiModel.NewLocation)
            headerItems.addAll(getUserAddresses().map { it.toUiModel() })
            headerItems.add(LocationHeaderItemUiModel.ChangeCountry)

            _itemListState.postValue(UiListState.HasData(headerItems))
        }
    }

    fun onNavigateToSelectionCountry() {
        // Uses a direct value assignment, so callers must be on the main thread.
        _viewState.value = ViewState.NavigateToSelectionCountry
    }

    fun resolveNavigation(itemUiModel: LocationHeaderItemUiModel) {
        // Any other row type is ignored.
        when (itemUiModel) {
            is LocationHeaderItemUiModel.NewLocation -> {
                _navigation.postValue(LocationHeaderNavigation.NavigateToNewLocation)
            }

            is LocationHeaderItemUiModel.ChangeCountry -> {
                _navigation.postValue(LocationHeaderNavigation.NavigateToSelectionCountry)
            }

            is LocationHeaderItemUiModel.LastUsedLocation -> {
                _navigation.postValue(LocationHeaderNavigation.NavigateWithLastLocation)
            }

            is LocationHeaderItemUiModel.UserAddressModel -> {
                handleUserAddressModelSelected(itemUiModel.addressItem)
            }

            else -> Unit
        }
    }
}
