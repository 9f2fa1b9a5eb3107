/*
 * Runs app startup one call at a time and reports the outcome as a Result. Each call to initialize
 * fetches a registration token and then drives the init manager's callback flow, suspending until
 * that flow resumes with a Result. On a first run it also stores the device id, clears the event
 * log, records whether this is a new install and sends an app_opened tracking event. The
 * initialized flag is shared between initialize and discardInitialization and decides whether
 * those one-time steps run again. Within initialize it becomes true only for Initialized or
 * SuggestUpdate.
 */
package com.renretix.services.core

import android.content.ContextWrapper
import com.renretix.access.AppInitManager
import com.renretix.access.AppInitSetterWrapper
import com.renretix.commons.flows.InitializationManager
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import com.renretix.koin.AppUpdateRequests
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.log.EventLogRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.versioning.Versioning
import com.renretix.models.results.ApplicationInitResult
import com.renretix.models.tracking.TrackingResult
import com.renretix.models.utils.StringUtils
import com.renretix.notifications.businesslogic.handlers.RegistrationTask
import com.renretix.repository.ResourceProvider
import com.renretix.routing.businesslogic.legacy.entities.GTMTracking
import com.renretix.tracking.TrackingManager
import com.renretix.utils.BuildConfigUtils
import com.renretix.utils.Preferences
import com.renretix.wallet.domain.actions.GetWalletBalanceSafe
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Process responsible for:
 *  - Executing the initialization through the app init manager.
 *  - Checking state and reacting accordingly - SessionExpired, ShowAppUpdate, etc.
 *  - Clearing garbage on the tracking event log.
 */
class AppInitialization(
    private val appInitManager: AppInitManager,
    private val session: Session,
    private val contextWrapper: ContextWrapper,
    private val appUpdateRequests: AppUpdateRequests,
    private val appInitSetterWrapper: AppInitSetterWrapper,
    private val currentState: CurrentState,
    private val getWalletBalance: GetWalletBalanceSafe,
    private val trackingManager: TrackingManager,
    private val flagsInitialization: FlagsInitialization,
    private val reportHandlerInterface: ReportHandlerInterface,
    private val eventLogRepository: EventLogRepository,
    private val registrationTask: RegistrationTask,
    private val locationDataRepository: LocationDataRepository,
    private val initializationManager: InitializationManager
) {
    /**
     * Makes overlapping initialize calls run one after another, so two callers cannot both read
     * initialized as false and repeat the first-run steps.
     */
    private val lockMutex = Mutex()
    /**
     * Clearing it through discardInitialization makes the next initialize call repeat the one-time
     * steps and the app_opened event.
     */
    private var initialized = false

    fun discardInitialization() {
        initialized = false
    }

    /**
     * A null deeplinkUrl is tracked as an empty string, which adds no deeplink property. The
     * action is handed unchanged to the init manager.
     */
    suspend fun initialize(deeplinkUrl: String?, action: (() -> Unit)? = null): Result {
        lockMutex.withLock {
            // Read before the flow runs, so the post-flow steps (tracking, wallet balance) go by
            // the state at the start of this call, not the value this call writes.
            val wasAlreadyInitialized = initialized

            // Runs on every call, including calls after a successful initialization.
            registrationTask.getToken(appInitSetterWrapper.appVersionCode)

            if (!wasAlreadyInitialized) {
                storeDeviceId()
                clearPreferences()
                checkIsNewInstall()
            }

            val result = initializeRepositories(wasAlreadyInitialized, action)

            if (!wasAlreadyInitialized) {
                trackAppInit(deeplinkUrl ?: "")
            }

            // For example, ForceUpdate, SessionExpired, InitializationError or NextStep leave this
            // false, so the next call runs the first-run steps again. flagsInitialization runs
            // after every call that ends in Initialized or SuggestUpdate.
            initialized = result == Result.Initialized || result == Result.SuggestUpdate
            if (initialized) {
                flagsInitialization.initialize()
                // The wallet balance is loaded only on the first successful run while isFwfWallet
                // is set.
                if (currentState.isFwfWallet && !wasAlreadyInitialized) {
                    currentState.setHasWalletBalance(getWalletBalance().hasBalance())
                }
            }
            return result
        }
    }

    /**
     * Runs the app init flow and suspends until it reports a result.
     */
    @Suppress("UNNECESSARY_SAFE_CALL")
    private suspend fun initializeRepositories(alreadyInitialized: Boolean, action: (() -> Unit)? = null): Result {
        // The coroutine stays suspended until a callback resumes it. onAppInitSuccess and a
        // suggested update never resume it.
        return suspendCoroutine { continuation ->
            var result: Result? = null
            // result is shared by all callbacks, so a SuggestUpdate recorded in showVersionDialog
            // is still there when proceedToShopList finishes the flow.
            appInitManager.execute(session, object : AppInitManager.Callback {
                override fun execute(executable: () -> Unit) {
                    // Gives the executable back to the caller of initialize to run. initialized
                    // stays false, so the next call starts the flow from the beginning.
                    result = Result.NextStep(executable)
                    continuation.resume(result!!)
                }

                override fun showExpiredDataDialog() {
                    continuation.resume(Result.SessionExpired)
                }

                override fun showVersionDialog(versioning: Versioning) {
                    appUpdateRequests.add(versioning)
                    // A suggested update only records the outcome; the coroutine resumes later from
                    // proceedToShopList, execute, onError or showExpiredDataDialog. A forced update
                    // resumes here, since the init manager does not proceed further. The callback
                    // must resume exactly once, since a second resume on the same continuation
                    // throws.
                    if (versioning.type == "shouldUpdate") {
                        result = Result.SuggestUpdate
                    } else {
                        result = Result.ForceUpdate
                        continuation.resume(Result.ForceUpdate)
                    }
                }

                override fun onError() {
                    continuation.resume(Result.InitializationError)
                }

                override fun proceedToShopList() {
                    // When countryId is 0 the flow finishes at once without resolving initial
                    // data. It resumes with SuggestUpdate if showVersionDialog recorded one,
                    // otherwise with Initialized.
                    if (locationDataRepository.countryId == 0L) {
                        if (result != Result.SuggestUpdate) result = Result.Initialized
                        continuation.resume(result!!)
                    } else {
                        // resolveInitialData gets a success callback, a null second argument and a
                        // failure callback. Failure replaces even a recorded SuggestUpdate with
                        // InitializationError.
                        initializationManager.resolveInitialData(
                            {
                                if (result != Result.SuggestUpdate) result = Result.Initialized
                                continuation.resume(result!!)
                            }, null, {
                                result = Result.InitializationError
                                continuation.resume(result!!)
                            }
                        )
                    }
                }

                override fun onAppInitSuccess(applicationInitResult: ApplicationInitResult) {
                    // Only stores the response for later readers and does not resume the
                    // coroutine.
                    appInitSetterWrapper.response = applicationInitResult
                }

            }, action)
        }
    }

    // Install and last update times only match when the app has never been updated
    private fun checkIsNewInstall() {
        if (contextWrapper.packageManager.getPackageInfo(contextWrapper.packageName, 0).firstInstallTime ==
                contextWrapper.packageManager.getPackageInfo(contextWrapper.packageName, 0).lastUpdateTime
        ) {
            Preferences.isNewInstall = true
        } else {
            Preferences.isNewInstall = false
            // An updated app also hides the walkthrough. A fresh install leaves
            // showWalkthroughScreen as it was.
            Preferences.showWalkthroughScreen = false
        }
    }

    /**
     * prepare and store the device's info
     */
    fun storeDeviceId() {
        // Copies the id from ResourceProvider into Preferences so later readers of Preferences get
        // the same value.
        Preferences.deviceId = ResourceProvider.deviceId
    }

    /**
     * Clears the tracking event log.
     */
    fun clearPreferences() {
        // If not demo
        if (!BuildConfigUtils.isDemoFlavor) {
            // Demo builds keep their event log across launches.
            eventLogRepository.clearData()
        }
    }

    /**
     * Any exception while reading preferences or building or sending the event is logged under
     * "events" and swallowed, so tracking never changes the Result of initialize.
     */
    private fun trackAppInit(deeplink: String) {
        try {
            val trackingObject: TrackingResult? = Preferences.trackingObject
            val gtmTrackingObject: GTMTracking? = Preferences.gtmTrackingObject
            val country = locationDataRepository.countryName ?: ""

            val map = hashMapOf<String, String?>()

            // The deeplink is reported to GTM on its own, apart from the app_opened event built
            // below.
            if (!StringUtils.isNullOrEmptyString(deeplink)) {
                map["deeplink"] = deeplink
                GenericEventsGTMHandler.sendDeeplinkTracking(deeplink, gtmTrackingObject)
            }

            // GTM campaign data takes precedence over trackingObject. When both are null, the map
            // holds at most the deeplink.
            if (gtmTrackingObject != null) {
                map["isCampaign"] = "True"
                map["source"] = gtmTrackingObject.utm_source ?: ""
                map["campaign"] = gtmTrackingObject.utm_campaign ?: ""
                map["medium"] = gtmTrackingObject.utm_medium ?: ""
                map["shopCountry"] =  country
            } else if (trackingObject != null) {
                // A campaign name of "Not set" is reported as no campaign with empty fields. Only
                // this branch adds an empty campaignCode.
                if (trackingObject.campaignName == "Not set") {
                    map["isCampaign"] = "False"
                    map["source"] = ""
                    map["campaign"] = ""
                    map["medium"] = ""
                    map["shopCountry"] =  country
                    map["campaignCode"] = ""
                } else {
                    map["isCampaign"] = "True"
                    map["source"] = trackingObject.campaignSource ?: ""
                    map["campaign"] = trackingObject.campaignName ?: ""
                    map["medium"] = trackingObject.campaignMedium ?: ""
                    map["shopCountry"] =  country
                }
            }

            TrackingManager.createEvent("app_opened").addProperties(map)
                .send(true)
        } catch (e: java.lang.Exception) {
            reportHandlerInterface.logThrowableHandler("events", e)
        }
    }

    /**
     * Every case except NextStep is a singleton object, so the equality checks in initialize and
     * initializeRepositories compare them directly. NextStep carries the step the caller must run.
     */
    sealed class Result {
        object Initialized : Result()
        object ForceUpdate : Result()
        object SuggestUpdate : Result()
        object SessionExpired : Result()
        object InitializationError : Result()

        class NextStep(val action: () -> Unit) : Result()
    }
}
