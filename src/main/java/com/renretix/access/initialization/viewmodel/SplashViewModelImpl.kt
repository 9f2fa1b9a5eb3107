/*
 * Runs start-up work behind the splash screen and turns its outcome into one navigation event
 * code, posted through status. performInitPartial submits the dependency tasks on the IO
 * dispatcher type. executeInitialDataTask stores a code in result, and postResult chooses what to
 * post: code 7 when the web application flag is set, 5 after an exception, and otherwise result,
 * with code 2 refined further. The shared hasPosted flag allows one post per cycle. initEvents
 * clears it before each cycle, and postResult sets it afterwards.
 */
package com.renretix.access.initialization.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.renretix.access.AppInitSetterWrapper
import com.renretix.access.inithelper.FeatureInitializationHelper
import com.renretix.access.initialization.dependencies.ConfigureEnvironmentIfIsNewInstallDependency
import com.renretix.access.initialization.dependencies.ConfigureWalletDependency
import com.renretix.access.initialization.dependencies.DynamicLinkDependency
import com.renretix.access.initialization.dependencies.FwfInitializationDependency
import com.renretix.access.initialization.dependencies.InitialAppDataDependency
import com.renretix.access.initialization.dependencies.RegisterForNotificationsDependency
import com.renretix.access.initialization.dependencies.WebViewActivationDependency
import com.renretix.access.initialization.exception.ViewModelInitializationException
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.commons.util.functions.multiTaskViewModel
import com.renretix.global.properties.AppPropertiesImpl
import com.renretix.initialization.Initializer
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.models.shopping.CurrentState
import com.renretix.tracking.TrackingManager
import com.renretix.user_checkin.orchestrator.services.fwf.OnBoardingFlagState
import com.renretix.utils.Preferences
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The Splash view model implementation.
 */
@HiltViewModel
class SplashViewModelImpl @Inject constructor(
    internal val featureInitializationHelper: FeatureInitializationHelper,
    internal val fwfInitializationDependency: FwfInitializationDependency,
    internal val dynamicLinkDependency: DynamicLinkDependency,
    internal val registerForNotificationsDependency: RegisterForNotificationsDependency,
    internal val configureWalletDependency: ConfigureWalletDependency,
    private val initialAppDataDependency: InitialAppDataDependency,
    private val configureEnvironment: ConfigureEnvironmentIfIsNewInstallDependency,
    private val currentState: CurrentState
) : SplashViewModel() {

    /**
     * Keys and values for the modal-closed tracking event, plus the tag used when logging
     * initialization failures.
     */
    companion object {
        private const val INITIALIZATION_TAG = "INITIALIZATION_TAG"
        private const val EVENT = "modal_closed"
        private const val ERROR = "error_401"
        private const val CONTINUE = "continue"
        private const val MODAL_TYPE = "modalType"
        private const val ACTION = "action"
        private const val CLICK_LOCATION = "clickLocation"
        private const val BUTTON = "button"
    }

    /**
     * Field-injected through Dagger Lazy, so each dependency is created on its first get() call
     * and reused after that.
     */
    @Inject
    lateinit var appInitSetterWrapper: Lazy<AppInitSetterWrapper>
    @Inject
    lateinit var reportHandlerInterface: Lazy<ReportHandlerInterface>
    @Inject
    lateinit var webViewActivationDependency: Lazy<WebViewActivationDependency>

    /**
     * Holds the posted DONE value; each cycle posts to it at most once.
     */
    override val status = MutableLiveData<Initializer.ExecutionStatus.DONE>()
    /**
     * Set to true after every postResult call, even one that posted nothing. Only initEvents
     * clears it.
     */
    private val hasPosted = AtomicBoolean(false)
    /**
     * Starts at -1. If no task replaces it and no exception occurs, postResult posts -1 unchanged.
     */
    private var result: NavigationEvent<Any> = NavigationEvent(-1)

    /**
     * Runs environment configuration before loading initial data. Each call overwrites result, so
     * a repeat run replaces the earlier code.
     */
    private suspend fun executeInitialDataTask() {
        configureEnvironment.onExecute()

        // The when covers all four results. For example, Success stores 2, which postResult may
        // later refine.
        result = when (initialAppDataDependency.onExecute()) {
            InitialAppDataDependency.InitialAppDataResult.Success -> NavigationEvent(2)
            InitialAppDataDependency.InitialAppDataResult.SuccessWithUpdate -> NavigationEvent(3)
            InitialAppDataDependency.InitialAppDataResult.SessionExpired -> NavigationEvent(4)
            InitialAppDataDependency.InitialAppDataResult.InitializationError -> NavigationEvent(5)
        }
    }

    /**
     * The walkthrough check wins over onboarding. Clearing the preference means the walkthrough
     * code 6 is chosen once only.
     */
    private fun getSuccessfulNavigationEventFromCurrentStatus(): NavigationEvent<Any> {
        return when {
            shouldShowWalkThroughScreen() -> {
                Preferences.showWalkthroughScreen = false
                NavigationEvent(6)
            }
            shouldLaunchOnBoarding() -> NavigationEvent(8)
            else -> NavigationEvent(1)
        }
    }

    /**
     * Logs the throwable, runs the web view activation and posts an error result.
     */
    private fun handleException(exception: Throwable) {
        // Wraps the original throwable so the log keeps its cause.
        reportHandlerInterface.get().logThrowableHandler(
            INITIALIZATION_TAG,
            ViewModelInitializationException(exception.message.toNotNullable(), exception)
        )

        // Blocks the calling thread until web view activation finishes, so it completes before the
        // error result is posted.
        runBlocking(Dispatchers.IO) { webViewActivationDependency.get().onExecute() }
        postResult(true)
    }

    private fun hasDataIntent(): Boolean {
        return intent?.data != null
    }

    private fun initEvents() {
        hasPosted.set(false)
    }

    /**
     * Synchronized together with hasPosted, so the exception path and the finish path cannot both
     * post in the same cycle.
     */
    @Synchronized
    private fun postResult(hasException: Boolean = false) {
        if (!hasPosted.get()) {
            // Checked first, so an active web application overrides both the exception and the
            // stored result.
            if (AppPropertiesImpl.isWebApplicationActivated().get()) {
                status.postValue(
                    Initializer.ExecutionStatus.DONE(
                        NavigationEvent<Any>(
                            7
                        )
                    )
                )
            } else if (hasException) {
                status.postValue(
                    Initializer.ExecutionStatus.DONE(
                        NavigationEvent<Any>(
                            5
                        )
                    )
                )
            } else {
                // Only code 2 is refined. For example, a new install with both walkthrough flags
                // set turns 2 into 6, and onboarding without a data intent gives 8; otherwise it
                // becomes 1.
                if (result.code == 2) {
                    result = getSuccessfulNavigationEventFromCurrentStatus()
                }

                status.postValue(Initializer.ExecutionStatus.DONE(result))
            }
        }

        // Marks the cycle as posted whether or not a value was posted.
        resetEvents()
    }

    private fun resetEvents() {
        hasPosted.set(true)
    }

    /**
     * Skipped when the launch intent carries data.
     */
    private fun shouldLaunchOnBoarding() = OnBoardingFlagState.useOnBoardingModule && !hasDataIntent()

    private fun shouldShowWalkThroughScreen(): Boolean {
        return Preferences.isNewInstall && currentState.isFwfShowWalkthrough && Preferences.showWalkthroughScreen
    }

    private fun trackLogoutAccepted() {
        // String properties for the tracking event; the keys and values are fixed constants.
        val properties: MutableMap<String, String> = ArrayMap()
        properties[MODAL_TYPE] = ERROR
        properties[ACTION] = CONTINUE
        properties[CLICK_LOCATION] = BUTTON

        TrackingManager.createEvent(EVENT)
            .addProperties(properties)
            .send()
    }

    /**
     * Tracks the modal-closed event before starting logout.
     */
    override fun logoutExpiredUser() {
        trackLogoutAccepted()
        appInitSetterWrapper.get().logout()
    }

    /**
     * Starts a new cycle and forces code 1. Through postResult this posts 1, or 7 if the web
     * application flag is set.
     */
    override fun onAppUpdateDismissed() {
        initEvents()
        result = NavigationEvent(1)
        postResult()
    }

    /**
     * Reset first; otherwise a previous cycle's flag would block every post.
     */
    override fun performInitPartial() {
        initEvents()

        multiTaskViewModel(DispatcherType.IO) {
            task(0) {
                featureInitializationHelper.initFeaturesDependenciesIfNeeded()
            }

            task(0) {
                registerForNotificationsDependency.onExecute()
            }

            task(0) {
                fwfInitializationDependency.onExecute()
                configureWalletDependency.onExecute()
            }

            task(0) {
                // The intent must be assigned before onExecute reads it.
                dynamicLinkDependency.intent = intent
                dynamicLinkDependency.onExecute()
            }

            task(0) {
                executeInitialDataTask()
            }

            // An exception posts code 5 (or 7). Once that happens, the later finish handler finds
            // hasPosted set and posts nothing.
            onException { exception -> handleException(exception) }
            onFinishExecution {
                // When a dynamic link was migrated, initial data is loaded again so result
                // reflects it before posting. Errors there also go to handleException.
                if (DynamicLinkDependency.hasMigratedDynamicLink.get()) {
                    launchTaskViewModel(dispatcherType = DispatcherType.IO, onError = ::handleException) {
                        executeInitialDataTask()
                        postResult()
                    }
                } else {
                    postResult()
                }
            }
        }
    }
}
