/*
 * Starts app initialization and loads initial data once the first located position arrives.
 * execute launches two coroutines: one collects location states, and the other asks the location
 * manager to fetch a location. The first Located state triggers the feature-flag dependency and
 * then resolveInitialData, which requests initial data for the stored location id. On success the
 * data is mapped into InitialDataManager and vertical texts are refreshed. On failure the caller's
 * error callback runs if given; otherwise app flows start on the main thread.
 */
package com.renretix.main.services.core

import android.app.Activity
import android.os.AsyncTask
import apierror.ApiError
import appflows.AppFlows
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.main.access.initialization.dependencies.FwfInitializationDependency
import com.renretix.main.shoplist.ui.presenter.managers.InitialDataManager
import com.renretix.models.models.filter.shops.Vertical
import com.renretix.models.results.InitialDataResult
import com.renretix.performance.PerformanceTracer
import com.renretix.location_core.businesslogic.managers.LocationManager
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.services.AppInitClient
import deeplink.DeeplinkRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locationdata.LocationDataRepository
import locationstate.LocationState
import providers.RoutingProvider
import tasks.ExecutableTask
import verticaltexts.VerticalTextManager

class InitializationManagerImpl(
    private val fwfInitializationDependency: FwfInitializationDependency,
    private val appInitApiClient: AppInitClient,
    private val appFlows: AppFlows,
    private val initialDataManager: InitialDataManager,
    private val locationDataRepository: LocationDataRepository,
    private val verticalTextManager: VerticalTextManager,
) : ExecutableTask {
    /**
     * Both providers must be assigned before execute runs, because its launched coroutines read
     * them, and an unassigned lateinit property throws when accessed.
     */
    lateinit var fetchLocationManager: RoutingProvider<LocationManager>
    lateinit var deeplinkRouter: RoutingProvider<DeeplinkRouter>
    /**
     * Becomes true at the first Located state and is never reset, so later locations do not re-run
     * initialization for this instance.
     */
    private var isListeningLocationChanges = false

    private fun updateVerticalTexts(verticalList: List<Vertical>) {
        try {
            verticalTextManager.updateTexts(verticalList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun execute(activity: Activity, success: () -> Unit) {
        // The caller's success runs only after initial data loads successfully; the loaded result
        // is not passed on, and since no error callback is given, failures start app flows with
        // the activity.
        val initialize: () -> Unit = {
            resolveInitialData(
                success = { initialData ->
                    success()
                },
                activity = activity
            )
        }

        CoroutineLauncher.launch {
            locationDataRepository.observeLocationChanges().collect { locationState ->
                if (locationState is LocationState.Located) {
                    // Initialization runs only for the first resolved location
                    if (isListeningLocationChanges) return@collect
                    isListeningLocationChanges = true
                    // Runs before the initial data request, at most once per instance because of
                    // the flag above.
                    fwfInitializationDependency.onExecute()
                    initialize()
                }
            }
        }

        // Fetching runs apart from the collector above; if it fails, the deeplink router navigates
        // with this activity and null for both other arguments.
        CoroutineLauncher.launch(
            onError = { _ ->
                deeplinkRouter.get().navigate(activity, null, null)
            }
        ) { fetchLocationManager.get().fetchLocation() }
    }

    fun resolveInitialData(
        success: (initialDataResult: InitialDataResult) -> Unit,
        activity: Activity?,
        error: ((ApiError) -> Unit)? = null
    ) {
        // The trace is stopped on both result branches, after a RESULT attribute marks which one
        // was taken.
        val initialDataTracer = PerformanceTracer.startTrace(InitialData)
        initialDataTracer.start()
        initialDataTracer.putAttribute(VERSION, V6)
        CoroutineLauncher.launch(dispatcher = DispatcherType.IO) {
            // The location id is read when the request is made, after a Located state has been
            // seen when called from execute.
            val apiResultNewData = appInitApiClient.getInitialNewData(
                locationDataRepository.getLocationId(),
                true,
                true
            )

            when (apiResultNewData) {
                is ApiResult.Success -> {
                    initialDataTracer.putAttribute(RESULT, SUCCESS)
                    initialDataTracer.stop()
                    val response = apiResultNewData.data
                    initialDataManager.map(response)
                    // Texts update on a background task, and updateVerticalTexts prints any
                    // exception instead of throwing, so success is called without waiting for it.
                    AsyncTask.execute {
                        updateVerticalTexts(response.verticals)
                    }
                    success(response)
                }

                is ApiResult.Failure -> {
                    initialDataTracer.putAttribute(RESULT, ERROR)
                    initialDataTracer.stop()
                    // If an error callback is given, app flows are not started; with no callback
                    // and a null activity, the failure shows only in the trace.
                    if (error != null) error(apiResultNewData.error)
                    else {
                        // Switches to the main dispatcher before starting the flow with the
                        // activity.
                        withContext(Dispatchers.Main) { activity?.let { appFlows.startFlow(it) } }
                    }
                }
            }
        }
    }

    companion object {
        const val InitialData = "PYService-InitialData"
        const val VERSION = "VERSION"
        const val V6 = "V6"
        const val RESULT = "RESULT"
        const val SUCCESS = "SUCCESS"
        const val ERROR = "ERROR"
    }
}
