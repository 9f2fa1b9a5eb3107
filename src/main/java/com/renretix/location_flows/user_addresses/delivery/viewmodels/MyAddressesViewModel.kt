/*
 * Drives the saved-addresses screen through two LiveData streams: uiState holds the loaded list
 * and actionState holds the results of selecting and deleting. Loading first posts Loading, then
 * posts NoData for an empty result or HasData with each address mapped to ItemUserAddress. Delete
 * and select run on the injected IO dispatcher type and report through actionState. A deletion
 * returns the item position so the view can remove that row. The tracking methods also launch on
 * that dispatcher.
 */
package com.renretix.location_flows.user_addresses.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.tracking.UserAddressesTracking
import com.renretix.location_flows.di.hilt.LocationFlowsIoDispatcherType
import com.renretix.location_flows.user_addresses.delivery.extentions.toItemUserAddress
import com.renretix.location_flows.user_addresses.delivery.models.ActionsState
import com.renretix.user_checkin_addresses.delivery.uimodels.ItemUserAddress
import com.renretix.location_flows.user_addresses.delivery.models.OnItemDeleteData
import com.renretix.location_flows.user_addresses.domain.usecases.DeleteUserAddressById
import com.renretix.location_flows.user_addresses.domain.usecases.GetListUserAddresses
import com.renretix.location_flows.user_addresses.domain.usecases.SetSelectedAddressToContext
import com.renretix.location_flows.user_addresses.domain.vo.DeleteState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
internal class MyAddressesViewModel @Inject constructor(
    private val getListUserAddresses: GetListUserAddresses,
    private val setSelectedAddressToContext: SetSelectedAddressToContext,
    private val deleteUserAddressById: DeleteUserAddressById,
    private val tracking: UserAddressesTracking,
    @LocationFlowsIoDispatcherType
    private val secondaryDispatcherType: DispatcherType
) : ViewModel() {

    private val _uiState: MutableLiveData<UiListState<ItemUserAddress>> = MutableLiveData()
    private val _actionState: MutableLiveData<ActionsState> = MutableLiveData()

    /**
     * Observers see only the read-only LiveData type, so only this class can post values.
     */
    val actionState: LiveData<ActionsState> by lazy {
        _actionState
    }

    val uiState: LiveData<UiListState<ItemUserAddress>> by lazy {
        _uiState
    }

    fun loadUserAddresses() = launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
        // postValue can be called from any thread, but if two posts arrive before the main thread
        // handles them, observers see only the second.
        _uiState.postValue(UiListState.Loading())
        val items = getListUserAddresses()
        val uiState = if (items.isEmpty()) {
            UiListState.NoData<ItemUserAddress>()
        } else {
            UiListState.HasData(items.map { it.toItemUserAddress() })
        }
        _uiState.postValue(uiState)
    }

    fun onDeleteUserAddress(itemToDeleteData: OnItemDeleteData) = launchTaskViewModel(dispatcherType = secondaryDispatcherType) {
        val deleteResult = deleteUserAddressById(itemToDeleteData.addressId)
        // A DeleteState that is neither Success nor Error posts nothing to actionState.
        if (deleteResult is DeleteState.Success) {
            _actionState.postValue(ActionsState.OnAddressDeleted(itemToDeleteData.itemPosition))
        } else if (deleteResult is DeleteState.Error) {
            _actionState.postValue(ActionsState.OnError)
        }
    }

    fun onUserAddressSelected(addressId: String, itemPosition: Int) = launchTaskViewModel(dispatcherType = secondaryDispatcherType) {
        // Working is posted first so the view can show progress. OnAddressSelectionComplete is
        // posted only after both the context update and the tracking call return.
        _actionState.postValue(ActionsState.Working)
        setSelectedAddressToContext(addressId)
        tracking.trackAddressSelected(Origins.MY_ADDRESSES, itemPosition)

        _actionState.postValue(ActionsState.OnAddressSelectionComplete)
    }

    fun sendOriginForTracking() = launchTaskViewModel(dispatcherType = secondaryDispatcherType) {
        // The tracking origin is set before the submission-start event is tracked.
        tracking.setOriginForTracking()
        tracking.trackLocationSubmissionStarted()
    }

    fun trackAddressDeleted(itemPosition: Int) = launchTaskViewModel(dispatcherType = secondaryDispatcherType) {
        tracking.trackAddressDeleted(itemPosition)
    }
}
