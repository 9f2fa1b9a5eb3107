/*
 * Carries out the debug wipes by handing each one to the injected storages, the Fwf repository or
 * the system ActivityManager. The methods share no state, so they can be called in any order. Only
 * cleanAllData runs in a launched task; the other two run on the calling thread.
 */
package com.renretix.logger.businesslogic.viewmodels.debug

import android.app.ActivityManager
import android.content.Context
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.logger.businesslogic.storage.dao.EventDataExceptionStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataFwfStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataRequestStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataTrackingStorage
import com.renretix.models.fwf.FwfRepository

internal class DebugViewModelImpl(
    private val context: Context,
    private val fwfRepository: FwfRepository,
    private val eventDataExceptionStorage: EventDataExceptionStorage,
    private val eventDataFwfStorage: EventDataFwfStorage,
    private val eventDataRequestStorage: EventDataRequestStorage,
    private val eventDataTrackingStorage: EventDataTrackingStorage,
    private val eventDataPerformanceTraceStorage: EventDataPerformanceTraceStorage,
) : DebugViewModel() {
    /**
     * Clears the five event stores one after another inside a single task launched with the IO
     * dispatcher type, so this returns before the clearing is done.
     */
    override fun cleanAllData() {
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            eventDataExceptionStorage.cleanExceptions()
            eventDataFwfStorage.cleanEventDataFwf()
            eventDataRequestStorage.cleanEventDataRequest()
            eventDataTrackingStorage.cleanEventDataTracking()
            eventDataPerformanceTraceStorage.cleanEventDataPerformanceTrace()
        }
    }

    /**
     * If the service is not an ActivityManager, the as? cast gives null and nothing happens;
     * otherwise Android wipes this app's user data and stops its process.
     */
    override fun clearAppData() {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.clearApplicationUserData()
    }

    override fun clearFwf() {
        // Only a NullPointerException from clearData is caught and printed; any other exception
        // reaches the caller.
        try {
            fwfRepository.clearData()
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }
    }
}
