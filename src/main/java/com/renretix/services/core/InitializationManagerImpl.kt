/*
 * Runs app startup in two stages: it resolves the user's location, then fetches the initial data
 * for that location's country. initializeAndExecute chains the stages so that resolveInitialData
 * only starts from resolveLocation's success callback. resolveLocation launches a collector on the
 * repository's location flow and then requests the user location. The first user location change
 * initializes the flags and runs success. Initial data is fetched in an IO task, timed with a
 * performance trace, handed to InitialDataManager and has its verticals stored in the background.
 */
package com.renretix.services.core

import android.app.Activity
import android.os.AsyncTask
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.commons.flows.InitializationManager
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.di.core.PeyaKoinComponent
import kotlinx.coroutines.withContext
import com.renretix.location_core.businesslogic.exception.NoLocationPermissionException
import com.renretix.location_core.businesslogic.managers.FetchLocationManager
import com.renretix.models.errors.ServiceError
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.home.network.Vertical
import com.renretix.home.network.InitialDataResult
import com.renretix.performance.PeyaPerformance
import com.renretix.repository.verticaltext.VerticalTextManager
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.services.AppInitClient
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.koin.core.component.inject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton; each resolveLocation call handles the first user location change it sees and then
 * runs its own success callback.
 */
@Singleton
class InitializationManagerImpl @Inject constructor(
    internal val fwfInitialDataManager: FlagsInitialization,
    private val appInitApiClient: AppInitClient,
    internal val appFlows: ApplicationFlows,
    private val initialDataManager: InitialDataManager,
    private val locationDataRepository: LocationDataRepository,
    private val verticalTextManager: VerticalTextManager
) : InitializationManager, PeyaKoinComponent {

    private val deeplinkRouter: DeeplinkRouter by inject()
    private val fetchLocationManager: FetchLocationManager by inject()
    /**
     * Read once when the singleton is built, so every resolveLocation call collects this same
     * flow.
     */
    private val locationChanges: Flow<LocationChanged> = locationDataRepository
        .locationChangesFlow

    /**
     * No error callback is passed to resolveLocation, so location failures fall back to a
     * permission request or deeplink resolution in handleLocationError.
     */
    override fun initializeAndExecute(activity: Activity, success: () -> Unit, stepBulkFwfInitialization: Boolean) {
        resolveLocation({
            resolveInitialData({ success() }, activity)
        }, activity, null, stepBulkFwfInitialization)
    }

    override fun resolveInitialData(
        success: (InitialDataResult) -> Unit,
        activity: Activity?,
        error: ((ServiceError) -> Unit)?
    ) {
        // The trace starts before the task is launched, so its timing also covers dispatch to the
        // IO task.
        val trace = PeyaPerformance.newTrace("PYService-InitialData")
        trace.start()
        trace.putAttribute(VERSION, V6)
        launchTask(dispatcherType = DispatcherType.IO) {
            // The country id is read inside the IO task, at request time, and not when
            // resolveInitialData is called.
            val result = appInitApiClient.getInitialNewData(locationDataRepository.getCountryId())
            if (result is ApiResult.Success) {
                trace.putAttribute(RESULT, SUCCESS)
                trace.stop()
                initialDataManager.setup(result.value)
                // Runs on its own AsyncTask, so success below can fire before the verticals are
                // stored; failures are only printed. A reply without verticals stores none.
                result.value.verticals?.let { saveVerticalsOnDB(it) }
                // success is invoked from inside the IO task, while the failure path below
                // switches to Main only for navigation.
                success(result.value)
            } else if (result is ApiResult.Failure) {
                trace.putAttribute(RESULT, ERROR)
                trace.stop()
                // A supplied error callback takes precedence. Only when it is absent is the
                // activity, if any, sent to splash with its task cleared.
                error?.let {
                    error(result.error.toServiceError())
                } ?: withContext(Dispatchers.Main) {
                    activity?.let {
                        appFlows.gotoSplashWithClearTaskFlag(it)
                    }
                }
            }
        }
    }

    override fun resolveLocation(success: () -> Unit, activity: Activity?, error: ((Throwable) -> Unit)?, stepBulkFwfInitialization: Boolean) {
        // The collector is launched before the request, so the change that the request produces
        // can be collected.
        startListeningLocationChanges(success)
        // Exceptions from the request are routed to handleLocationError and are not thrown back to
        // the caller.
        launchTask(
            exceptionHandler = {
                handleLocationError(error, activity, it)
            }
        ) {
            fetchLocationManager.executeUserLocationRequesting()
        }
    }

    /**
     * Precedence: a missing permission on a BaseInitializedActivity triggers a permission request.
     * Otherwise the callback gets the throwable, and otherwise the activity resolves a deeplink.
     * With neither a callback nor an activity, nothing happens.
     */
    private fun handleLocationError(error: ((Throwable) -> Unit)? = null, activity: Activity?, throwable: Throwable) {
        if (throwable is NoLocationPermissionException && activity is BaseInitializedActivity) {
            activity.requestLocationPermissions()
        } else error?.let {
            error(throwable)
        } ?: activity?.let {
            deeplinkRouter.resolveDeeplink(it, null, null)
        }
    }

    private fun startListeningLocationChanges(success: () -> Unit) {
        // Local to this call, so each resolveLocation gets its own flag. Later emissions still
        // reach the collector but return early.
        var handled = false
        launchTask {
            locationChanges.collectLatest {
                // Only the first user location change is handled for each call
                if (handled) return@collectLatest
                // Other LocationChanged kinds neither set the flag nor run success.
                if (it is LocationChanged.UserLocationChanged) {
                    handled = true
                    // Flags are initialized before success, so the next stage starts with them in
                    // place.
                    fwfInitialDataManager.initialize()
                    success()
                }
            }
        }
    }

    private fun saveVerticalsOnDB(verticals: MutableList<Vertical>) {
        // AsyncTask.execute queues the runnable on AsyncTask's shared serial executor.
        AsyncTask.execute {
            try {
                verticalTextManager.update(verticals)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val RESULT = "RESULT"
        const val VERSION = "VERSION"
        const val SUCCESS = "SUCCESS"
        const val ERROR = "ERROR"
        const val V6 = "V6"
        const val InitialData = "PYService-InitialData"
    }
}

/**
 * Copies code, statusCode, message and body unchanged into the error passed to callbacks.
 */
private fun ApiError.toServiceError() = ServiceError(code, statusCode, message, body)
