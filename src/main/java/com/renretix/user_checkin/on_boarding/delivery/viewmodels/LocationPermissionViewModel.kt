/*
 * Exposes the location-permission screen's title as a string resource id in a state flow, which a
 * task launched from init fills once on the dispatcher the provider returns.
 */
package com.renretix.user_checkin.on_boarding.delivery.viewmodels

import androidx.lifecycle.ViewModel

import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.user_checkin.on_boarding.delivery.helpers.StringHelper
import com.renretix.user_checkin.on_boarding.delivery.helpers.StringHelperImpl

import com.renretix.useraccount.common.interfaces.DispatcherProvider

import tracking.Tracking
import tracking.TrackingImpl

import kotlinx.coroutines.flow.MutableStateFlow

class LocationPermissionViewModel(
    tracking: TrackingImpl,
    stringHelper: StringHelperImpl,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    private val tracking: Tracking = tracking
    private val stringHelper: StringHelper = stringHelper

    /**
     * Holds 0 until the init task writes the real id.
     */
    val mTitlePermission: MutableStateFlow<Int> by lazy {
        MutableStateFlow(0)
    }

    /**
     * Set title from view model
     *
     */
    init {
        launchTaskViewModel(dispatcherType = dispatcherProvider.getDispatcher()) {
            // The cast always succeeds because the constructor accepts only a StringHelperImpl.
            mTitlePermission.value = (this@LocationPermissionViewModel.stringHelper as StringHelperImpl).getPermissionTitleResId()
        }
    }
}
