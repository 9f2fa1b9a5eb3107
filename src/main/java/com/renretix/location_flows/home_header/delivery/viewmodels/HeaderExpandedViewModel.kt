/*
 * Declares a view model for the expanded home header that takes its use cases, navigation, string
 * helper and dispatcher provider through the constructor and keeps three observable holders, of
 * which only the search label is filled when the object is built.
 */
package com.renretix.location_flows.home_header.delivery.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.location_flows.home_header.domain.usecases.GetUserAddresses
import com.renretix.location_flows.home_header.domain.usecases.ResolveOnCurrentLocation
import com.renretix.location_flows.home_header.domain.usecases.SetCurrentLocationWithAddressId
import fq1.HeaderExpandedNavigation
import dq1.HomeHeaderStringHelper
import com.renretix.useraccount.common.interfaces.DispatcherProvider

class HeaderExpandedViewModel(
     private val resolveOnCurrentLocation: ResolveOnCurrentLocation,
     private val headerExpandedNavigation: HeaderExpandedNavigation,
     private val getUserAddresses: GetUserAddresses,
     private val setCurrentLocationWithAddressId: SetCurrentLocationWithAddressId,
     private val homeHeaderStringHelper: HomeHeaderStringHelper,
     private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    private val mAction: MutableLiveData<HeaderExpanded.LiveDataAction> by lazy { MutableLiveData() }
    /**
     * Unlike the lazy holders around it, this one is created with the view model, so
     * homeHeaderStringHelper.searchLabelRes() is called once during construction and the label
     * already holds that Int before anything observes it.
     */
    private val searchLabel: MutableLiveData<Int> = MutableLiveData(homeHeaderStringHelper.searchLabelRes())
    /**
     * Built on first access, as mAction is.
     */
    private val mEvent: SingleLiveEvent<HeaderExpanded.Event> by lazy { SingleLiveEvent() }

}
