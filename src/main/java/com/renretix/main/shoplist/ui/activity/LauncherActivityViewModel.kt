/*
 * Reacts to a location change and tracks the header location being opened. onLocationChanged first
 * does its steps synchronously: it queues an event, pushes the repository's current country into
 * the context wrapper, and refreshes wallet and shop-list flags. It then starts two IO tasks, one
 * for tracking and one for the conditional Braze coordinate upload. trackHeaderLocationOpen works
 * out whether any location provider is on, sends that as a GTM event, and then invokes the
 * caller's callback.
 */
package com.renretix.main.shoplist.ui.activity

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.lifecycle.ViewModel
import at2.ShouldSendLocationToBraze
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.main.gtmtracking.shoplist.GTMShopListService
import com.renretix.main.handlers.BrazeLocationHandler
import com.renretix.main.managers.usersession.UserSessionManager
import com.renretix.main.shoplist.wrappers.ContextWrapper
import com.renretix.main.shoplist.wrappers.HomeViewContextWrapper
import com.renretix.main.shoplist.wrappers.HomeViewContextWrapperImpl
import fw1.ShopListFwfManager
import ko0.EventQueueService
import lo0.QueueEvent
import lp1.LocationTracking
import nw1.WalletFwfManager
import tu1.ShopListTrackingData
import xw1.ShopLocationRepository

class LauncherActivityViewModel(
    private val shouldSendLocationToBraze: ShouldSendLocationToBraze,
    private val locationDataRepository: ShopLocationRepository,
    private val userSessionManager: UserSessionManager,
    private val trackingLocation: LocationTracking,
    private val homeViewContextWrapper: HomeViewContextWrapper,
    private val eventQueueService: EventQueueService,
    private val walletFwfManager: WalletFwfManager,
    private val shopListFwfManager: ShopListFwfManager,
    private val contextWrapper: ContextWrapper
) : ViewModel()
{
    fun onLocationChanged() {
        eventQueueService.enqueue(QueueEvent(LOCATION_CHANGED_EVENT))
        // Reads the repository's country at call time, so the repository must already hold the new
        // location before this method is called.
        contextWrapper.updateCountry(locationDataRepository.getCountry())
        refreshWallet()
        // updateFlags runs only inside refreshFlags' completion callback, so flags are updated
        // after the refresh reports back.
        shopListFwfManager.refreshFlags {
            shopListFwfManager.updateFlags {}
        }
        // The tracking call and the Braze upload are separate launchTaskViewModel calls on the IO
        // dispatcher type, so their relative order is not fixed.
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            trackingLocation.trackSubmissionFinished()
        }
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            // Coordinates are read inside the IO task, and only when the use case returns true.
            if (shouldSendLocationToBraze.invoke()) {
                BrazeLocationHandler.sendLocation(locationDataRepository.getLatitude(), locationDataRepository.getLongitude())
            }
        }
    }

    fun trackHeaderLocationOpen(callback: () -> Unit) {
        // Requires the injected wrapper to be HomeViewContextWrapperImpl; any other implementation
        // throws ClassCastException here.
        val wrapper = homeViewContextWrapper as HomeViewContextWrapperImpl
        val context = wrapper.context as Context?
        var gpsActive = true
        // let runs even when context is null. In that case it is null, the safe cast yields null,
        // and gpsActive stays true.
        context?.getSystemService(Context.LOCATION_SERVICE).let {
            val locationManager = it as? LocationManager
            // gps_active becomes false only when both providers are disabled. For example, with
            // the network provider on and GPS off, it is still reported as true.
            if (locationManager != null &&
                !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) &&
                !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                gpsActive = false
            }
        }

        with(wrapper.trackingData as ShopListTrackingData) {
            GTMShopListService.sendEvent(
                healthSubVerticalId,
                Intent().apply {
                    this.action = "header_location_open_event"
                    putExtra("gps_active", gpsActive)
                }
            )
        }
        // Called synchronously after the event is sent, on the caller's thread.
        callback()
    }

    fun refreshWallet() {
        walletFwfManager.refresh()
    }

    companion object {
        private const val LOCATION_CHANGED_EVENT = "LocationChangedEvent"
    }
}
