/*
 * Runs app startup behind a splash screen and routes to the first real screen. On a cold start,
 * onCreate starts a performance trace, makes the window fullscreen and shows an animation
 * fragment. It then observes the view model's DONE status and asks it for partial initialization.
 * A Throwable result is rethrown, a NavigationEvent picks a destination or dialog by its code, and
 * any other result shows a retryable error dialog. When BaseInitializedActivity.initialized is
 * already true, onCreate skips all of this and routes straight to the web app or the deeplink
 * router.
 */
package com.renretix.access.initialization

import android.content.Intent
import android.os.Bundle
import android.transition.Explode
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.renretix.R
import com.renretix.access.ExpiredDataDialogManager
import com.renretix.access.initialization.exception.SplashInitializationException
import com.renretix.access.initialization.flows.InitializationFlows
import com.renretix.access.initialization.viewmodel.SplashViewModel
import com.renretix.access.initialization.viewmodel.SplashViewModelImpl
import com.renretix.activities.dialogs.AppInitDialog
import com.renretix.app_versioning.businesslogic.handlers.VersioningDialogCallback
import com.renretix.app_versioning.businesslogic.managers.VersioningManager
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.utils.ActivityActions
import com.renretix.baseui.utils.UseCommonLifecycleObservers
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.extensions.observe
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.initialization.Initializer
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.performance.storytracker.Interactive
import com.renretix.performance.storytracker.WorkflowTracker
import com.renretix.presenters.base.ErrorDialogConfiguration
import com.renretix.presenters.base.Retriable
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.legacy.helpers.LegacyActivityDeeplinkSetup
import com.renretix.tracking.PerformanceTrackingExt
import com.renretix.user_checkin.orchestrator.delivery.flow.CheckInOrchestratorFlow
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), UseCommonLifecycleObservers, Interactive, ExpiredDataDialogManager.DialogClick, VersioningDialogCallback {

    /**
     * Created lazily from SplashViewModelImpl; onCreate also registers this same instance in the
     * provider store.
     */
    private val viewModel: SplashViewModel by viewModels<SplashViewModelImpl>()

    /**
     * Null until initPerformance runs and again after stopTrace, so every use goes through safe
     * calls; on the fast path in onCreate it stays null.
     */
    private var splashTrace: PeyaTrace? = null

    /**
     * Each dependency is a Lazy, so it is only built on its first get(); the fast path resolves
     * just appProperties and one router.
     */
    @Inject
    lateinit var logReporter: Lazy<ReportHandlerInterface>

    @Inject
    lateinit var initializationFlows: Lazy<InitializationFlows>

    @Inject
    lateinit var legacyDeeplinkSetupHelper: Lazy<LegacyActivityDeeplinkSetup>

    @Inject
    lateinit var deeplinkRouter: Lazy<DeeplinkRouter>

    @Inject
    lateinit var versioningManager: Lazy<VersioningManager>

    @Inject
    lateinit var expiredDataDialogManager: Lazy<ExpiredDataDialogManager>

    @Inject
    lateinit var appProperties: Lazy<AppProperties>

    @Inject
    lateinit var applicationFlows: Lazy<ApplicationFlows>

    @Inject
    lateinit var checkInFlow: Lazy<CheckInOrchestratorFlow>

    override val pathNode: WorkflowTracker.PathNode = PerformanceTrackingExt.SPLASH

    override fun onStop() {
        // A negative timeToInteractive is read here as no interactive point recorded yet, so
        // stopping before navigation completes is reported through
        // notifyUnhandledNavigation(true).
        if (pathNode.timeToInteractive < 0L) {
            notifyUnhandledNavigation(true)
        }

        super.onStop()
    }

    /**
     * Kept so stopTrace can also stop the fragment's own trace; null on the fast path, where no
     * fragment is shown.
     */
    private var fragment: SplashAnimationFragment? = null

    private fun initPerformance() {
        splashTrace = PeyaPerformance.newTrace(SPLASH_TRACE_ID)
        splashTrace?.start()
        // The event attribute starts as unknown and is overwritten with the route taken, so a
        // trace that still ends with unknown never reached one.
        splashTrace?.putAttribute(SPLASH_VERSION, V2)
        splashTrace?.putAttribute(SPLASH_EVENT, UNKNOWN)
    }

    private fun logInteractionName() {
        logReporter.get().setInteractionScreenName(localClassName)
    }

    private fun setupViewProperties() {
        val window = window
        // requestFeature has to run before content is added, which is why onCreate calls
        // setupViewProperties before super.onCreate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.exitTransition = Explode()
    }

    private fun showAnimationFragment() {
        fragment = SplashAnimationFragment()
        // Replacing android.R.id.content makes the fragment the whole screen without a layout
        // file.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment!!).commit()
    }

    private fun startViewModel() {
        viewModel.performInitPartial()
    }

    override fun onDestroy() {
        stopTrace()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        if (BaseInitializedActivity.initialized) {
            // The theme is set before super.onCreate so that it applies to this activity.
            setTheme(R.style.RenreTixSplashTheme)

            super.onCreate(savedInstanceState)

            if (appProperties.get().isWebAppActivated) {
                gotoWebApplication()
                return
            }

            gotoDeeplink()

            // This path never observes or starts the view model.
            return
        }

        setInitialized()

        initPerformance()
        setupViewProperties()

        super.onCreate(savedInstanceState)

        logInteractionName()

        showAnimationFragment()

        // Registers the activity's view model instance in the provider store
        val newViewModel: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                return viewModel as U
            }
        }
        // The factory ignores modelClass and hands back the existing viewModel, so this get()
        // stores that instance under the SplashViewModel key; the returned value is not needed.
        ViewModelProviders.of(this, newViewModel).get(SplashViewModel::class.java)

        // Observing before startViewModel ensures the DONE status from the first run is not
        // missed.
        observe(viewModel.status, this::onChangeExecutionStatus)

        viewModel.setIntent(intent)

        startViewModel()
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Only the activity's intent is replaced; the view model keeps the intent it received in
        // onCreate.
        setIntent(newIntent)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun onChangeExecutionStatus(status: Initializer.ExecutionStatus.DONE) {
        // A Throwable is rethrown where the status is delivered, ending the app; the other
        // outcomes are posted to the main dispatcher.
        when (val result = status.result) {
            is Throwable -> {
                throw result
            }
            is NavigationEvent<*> -> {
                launchTask(
                    dispatcherType = DispatcherType.MAIN
                ) {
                    performNavigation(result)
                }
            }
            else -> {
                launchTask(dispatcherType = DispatcherType.MAIN) {
                    showErrorEvent()
                }
            }
        }
    }

    private fun performNavigation(navigationEvent: NavigationEvent<*>) {
        splashTrace?.putAttribute(SPLASH_TIME_CONTROL, SPLASH_LOGIC_TIME)
        legacyDeeplinkSetupHelper.get().trackReferrer(this)

        // Only codes 1 and 8 count as reaching an interactive screen; for example, code 3 reports
        // an unhandled navigation before it shows the version dialog.
        if (navigationEvent.code == 1 || navigationEvent.code == 8) {
            setInteractive()
        } else {
            notifyUnhandledNavigation()
        }

        // Codes 5 and -1 show the retryable error dialog. Any other unlisted code, such as 2,
        // requests that dialog and then throws SplashInitializationException.
        when (navigationEvent.code) {
            1 -> {
                splashTrace?.putAttribute(SPLASH_EVENT, SHOW_SHOP_LIST)
                gotoDeeplink()
            }
            3 -> showVersionDialog()
            4 -> showExpiredDataDialog()
            5 -> showErrorEvent()
            6 -> goToWalkthroughScreen()
            7 -> {
                splashTrace?.putAttribute(SPLASH_EVENT, SHOW_WEBVIEW_APP)
                gotoWebApplication()
            }
            8 -> goToCheckInFlow()
            -1 -> showErrorEvent()
            else -> {
                showErrorEvent()
                throw SplashInitializationException("Unhandled navigation")
            }
        }
    }

    private fun setupLegacyValues() {
        // Setting this flag makes any later onCreate take the fast path. It is set before each
        // route that leaves the splash and before the version dialog, but not for the expired-data
        // or error dialogs.
        BaseInitializedActivity.initialized = true
        BaseInitializedActivity.useLightMode = false
    }

    private fun goToCheckInFlow() {
        setupLegacyValues()
        splashTrace?.putAttribute(SPLASH_EVENT, SHOW_ON_BOARDING_CHECK_IN)
        checkInFlow.get().goToOrchestratorActivity(this)
        overridePendingTransition(R.anim.fade_in_routing, R.anim.no_change_routing)
        finish()
    }

    private fun goToWalkthroughScreen() {
        setupLegacyValues()
        splashTrace?.putAttribute(SPLASH_EVENT, SHOW_WALKTHROUGH)
        initializationFlows.get().goToWalkThrough(this)
        finish()
    }

    private fun gotoDeeplink() {
        setupLegacyValues()
        // This route does not call finish; it only stops the trace after handing control to the
        // deeplink router.
        deeplinkRouter.get().resolveDeeplink(this, null, null)
        overridePendingTransition(R.anim.fade_in_routing, R.anim.no_change_routing)
        stopTrace()
    }

    private fun gotoWebApplication() {
        setupLegacyValues()
        applicationFlows.get().gotoWebViewApplication(this)
        overridePendingTransition(R.anim.fade_in_routing, R.anim.no_change_routing)
        finish()
    }

    private fun showErrorEvent() {
        // Retrying reruns performInitPartial; the status observer is still registered, so the new
        // DONE result is routed again.
        showAppInitError(ErrorDialogConfiguration.APP_INIT_ERROR, object : Retriable {
            override fun retry() {
                startViewModel()
            }
        })
    }

    private fun showAppInitError(appInitError: ErrorDialogConfiguration, retriable: Retriable) {
        splashTrace?.putAttribute(SPLASH_EVENT, SHOW_APP_INIT_ERROR)
        val dialog = AppInitDialog.newInstance(appInitError)
        dialog.setRetriable(retriable)
        dialog.show(supportFragmentManager, ActivityActions.DIALOG_APP_INIT.toString())
    }

    private fun showVersionDialog() {
        setupLegacyValues()
        splashTrace?.putAttribute(SPLASH_EVENT, SHOW_VERSION_DIALOG)
        // The activity is passed as the callback, so closing the dialog reaches
        // onVersioningCloseDialog.
        versioningManager.get().createVersioningViews(this, supportFragmentManager, this)
    }

    private fun showExpiredDataDialog() {
        splashTrace?.putAttribute(SPLASH_EVENT, SHOW_SESSION_EXPIRED)
        expiredDataDialogManager.get().create(supportFragmentManager, this)
    }

    override fun onVersioningCloseDialog() {
        // The view model decides what follows a dismissed update dialog.
        viewModel.onAppUpdateDismissed()
    }

    override fun onExpiredDataAcceptDialog() {
        // After the expired user is logged out, initialization runs again and routes on its fresh
        // result.
        viewModel.logoutExpiredUser()
        startViewModel()
    }

    private fun stopTrace() {
        // This can run more than once, for example from finish and later onDestroy. Nulling
        // splashTrace makes repeat calls skip the activity trace, while the fragment's stopTrace
        // is called each time.
        fragment?.stopTrace()
        splashTrace?.stop()
        splashTrace = null
    }

    override fun finish() {
        // Stopping first ends the timing when navigation is chosen rather than when the activity
        // is destroyed.
        stopTrace()

        super.finish()
    }

    companion object {
        /**
         * Trace name plus the attribute keys and values written to splashTrace.
         */
        private const val SPLASH_TRACE_ID = "PYSplashTrace"
        private const val SHOW_SHOP_LIST = "show_shoplist"
        private const val SHOW_WALKTHROUGH = "show_walkthrough"
        private const val SHOW_WEBVIEW_APP = "show_webview_app"
        private const val SHOW_VERSION_DIALOG = "show_version_dialog"
        private const val SHOW_SESSION_EXPIRED = "show_session_expired"
        private const val SHOW_APP_INIT_ERROR = "show_app_init_error"
        private const val SPLASH_VERSION = "splash_version"
        private const val SPLASH_EVENT = "splash_event"
        private const val SPLASH_TIME_CONTROL = "splash_time_control"
        private const val SPLASH_LOGIC_TIME = "logic_time"
        private const val SHOW_ON_BOARDING_CHECK_IN = "show_on_boarding_check_in"
        private const val V2 = "v2"
        private const val UNKNOWN = "unknown"
    }
}
