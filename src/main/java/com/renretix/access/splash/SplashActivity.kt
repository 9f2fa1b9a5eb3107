/*
 * Runs the launch screen. While the shared initialized flag is unset it shows the full splash,
 * starts a performance trace and reports the Appboy user status; otherwise it shows a transparent
 * layout. Both paths start SplashViewModel with the intent, and its navigation events choose the
 * next step: deep-link routing, a version or expired-session dialog, a retryable init error, or
 * the walkthrough. Each step records its outcome on the splash trace, which onDestroy stops.
 */
package com.renretix.access.splash

import android.annotation.SuppressLint
import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Explode
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import android.widget.TextView
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.renretix.R
import com.renretix.access.ExpiredDataDialogManager
import com.renretix.activities.dialogs.AppInitDialog
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.baseui.views.BaseMVVMActivity
import com.renretix.activities.helpers.helpers.PeyaLoaderSplash
import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties
import com.renretix.di.ext.inject
import com.renretix.handlers.AppboyEventHandler
import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.performance.storytracker.Interactive
import com.renretix.performance.storytracker.WorkflowTracker
import com.renretix.presenters.base.ErrorDialogConfiguration
import com.renretix.presenters.base.Retriable
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.legacy.helpers.LegacyActivityDeeplinkSetup
import com.renretix.tracking.PerformanceTrackingExt
import com.renretix.utils.BuildConfigUtils
import com.renretix.utils.Preferences
import com.renretix.versioning.VersioningDialog

class SplashActivity : BaseMVVMActivity(), Interactive, VersioningDialog.VersioningDialogCallback,
    ExpiredDataDialogManager.DialogClick {

    // The views of the splash layout.
    private val splashLottieAnimation: LottieAnimationView get() = findViewById(R.id.splashLottieAnimation)
    private val textViewSplashIsDemo: TextView get() = findViewById(R.id.textViewSplashIsDemo)

    private lateinit var splashViewModel: SplashViewModel
    private val versioningDialog: VersioningDialog by inject()
    private val appProperties: AppProperties by inject()
    private val expiredDataDialogManager: ExpiredDataDialogManager by inject()
    private val deeplinkRouter: DeeplinkRouter by inject()
    private val legacyDeeplinkSetupHelper: LegacyActivityDeeplinkSetup by inject()
    /**
     * Only the first-launch path creates this trace, so on the transparent path every
     * splashTrace?. call does nothing.
     */
    private var splashTrace: PeyaTrace? = null

    override val pathNode: WorkflowTracker.PathNode = PerformanceTrackingExt.SPLASH

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // init() and the window setup run before super.onCreate, which each branch below calls
        // itself, hence the suppressed missing-super-call lint; the transition feature has to be
        // requested before either branch sets a content view.
        init()
        with(window) {
            requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            exitTransition = Explode()
        }
        // The initialized flag picks the path: when it is unset a full splash is shown, and
        // initializeAndStart sets it, so later SplashActivity instances take the transparent path.
        if (BaseInitializedActivity.initialized) initializedEnvironment(savedInstanceState) else initializeAndStart(savedInstanceState)
    }

    override fun onStop() {
        // A negative time to interactive means the screen was not yet marked interactive when it
        // stopped; here the flag passed is true, unlike the call in navigation.
        if (pathNode.timeToInteractive < 0) {
            notifyUnhandledNavigation(true)
        }
        super.onStop()
    }

    private fun configurePeyaSplashAnimationScaleFactor() {
        // Each factor compares the view's size with the 1080x1920 reference. A 2160x3840 view
        // gives 2 and 2, so 2 is used; a 540x960 view gives 0.5 and 0.5, neither exceeds 1, so the
        // smaller, 0.5, is used.
        val heightFactor = splashLottieAnimation.height / SPLASH_ANIMATION_HEIGHT
        val widthFactor = splashLottieAnimation.width / SPLASH_ANIMATION_WIDTH
        // The larger factor wins only when it exceeds 1: a 1296x1728 view gives 1.2 and 0.9 and
        // uses 1.2. A view not yet laid out has size 0, which gives a factor of 0.
        val max = maxOf(widthFactor, heightFactor).takeIf { it > 1 }
        val scaleFactor = max ?: minOf(widthFactor, heightFactor)
        PeyaLoaderSplash.setAnimationScaleFactor(scaleFactor)
    }

    private fun goToWalkthroughScreen() {
        splashTrace?.putAttribute(SPLASH_EVENT, SHOW_WALKTHROUGH)
        // finish removes this screen from the back stack, so going back from the walkthrough does
        // not return here.
        finish()
        splashViewModel.navigationUtils.goToWalkThrough(this)
    }

    /**
     * First execution of the application
     */
    private fun initializeAndStart(savedInstanceState: Bundle?) {
        splashTrace = PeyaPerformance.newTrace(SPLASH_TRACE_ID)
        splashTrace?.start()
        splashTrace?.putAttribute(SPLASH_EVENT, UNKNOWN)
        BaseInitializedActivity.initialized = true
        BaseInitializedActivity.useLightMode = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
        showVersionInfo()

        splashViewModel = getViewModelKoin(SplashViewModel::class)
        // init takes the launch intent, and its answers come back through navigation; the
        // init-error dialog's retry repeats this same call.
        splashViewModel.init(intent, this@SplashActivity)

        if (appProperties.isThisPlatform(AppPlatform.PEYA).not()) {
            splashLottieAnimation.visibility = View.GONE
        }

        // Enviar información a appboy
        if (Preferences.usesAppboy) {
            // The prospect flag is cleared as it is reported, so PROSPECT is sent once and every
            // later launch with Appboy enabled reports CUSTOMER.
            if (Preferences.appboyProspect) {
                Preferences.appboyProspect = false
                AppboyEventHandler.appUserStatus(this@SplashActivity, PROSPECT)
            } else {
                AppboyEventHandler.appUserStatus(this@SplashActivity, CUSTOMER)
            }
        }
    }

    private fun initializedEnvironment(savedInstanceState: Bundle?) {
        // API 26 (Android O) gets its own transparent theme; setTheme runs before super.onCreate
        // so the theme applies to the window and views created afterwards.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setTheme(R.style.RenreTixTransparentSplashTheme)
        } else {
            setTheme(R.style.RenreTixTransparentSplashTheme_Api26)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.transparent_layout)
        splashViewModel = getViewModelKoin(SplashViewModel::class)
        splashViewModel.init(intent, this@SplashActivity)
    }

    private fun navigate() {
        splashTrace?.putAttribute(SPLASH_EVENT, SHOW_SHOP_LIST)
        // Any exception while scaling or starting the animation falls back to navigating at once,
        // so the user is not left on the splash.
        try {
            if (appProperties.isThisPlatform(AppPlatform.PEYA)) {
                configurePeyaSplashAnimationScaleFactor()
                // Navigation waits for onAnimationEnd; the cancel callback is empty, so a
                // cancelled animation never navigates.
                startPeyaSplashAnimationWithFinishCallback(::performNavigation)
            } else {
                performNavigation()
            }
        } catch (e: Exception) {
            performNavigation()
        }
    }

    private fun performNavigation() {
        deeplinkRouter.resolveDeeplink(this, null, null)
    }

    override fun navigation(it: NavigationEvent<*>) {
        // The referrer is tracked for every event, whatever its code. Only code 1 marks the screen
        // interactive; every other code, including ones without a branch below, reports unhandled
        // navigation.
        legacyDeeplinkSetupHelper.trackReferrer(this)
        if (it.code == 1) {
            setInteractive()
        } else {
            notifyUnhandledNavigation()
        }
        // Codes 3 to 6 open a dialog, an error or the walkthrough; code 2 or any other unlisted
        // code does nothing further.
        when (it.code) {
            1 -> navigate()
            3 -> showVersionDialog()
            4 -> showExpiredDataDialog()
            5 -> showAppInitError(ErrorDialogConfiguration.APP_INIT_ERROR, object : Retriable {
                override fun retry() {
                    splashViewModel.init(intent, this@SplashActivity)
                }
            })
            6 -> goToWalkthroughScreen()
        }
    }

    private fun showAppInitError(error: ErrorDialogConfiguration, retriableCommand: Retriable) {
        splashTrace?.putAttribute(SPLASH_EVENT, SHOW_APP_INIT_ERROR)
        AppInitDialog.newInstance(error).apply {
            setRetriable(retriableCommand)
        }.show(supportFragmentManager, 129.toString())
    }

    private fun showExpiredDataDialog() {
        splashTrace?.putAttribute(SplashActivity.SPLASH_EVENT, SplashActivity.SHOW_SESSION_EXPIRED)
        expiredDataDialogManager.create(supportFragmentManager, this)
    }

    private fun showVersionDialog() {
        splashTrace?.putAttribute(SPLASH_EVENT, SHOW_VERSION_DIALOG)
        versioningDialog.newInstance(this, supportFragmentManager, this)
    }

    override fun onVersioningCloseDialog() {
        splashViewModel.onAppUpdateDismissed()
    }

    override fun onExpiredDataAcceptDialog() {
        splashViewModel.logoutExpiredUser()
    }

    override fun onDestroy() {
        super.onDestroy()
        splashTrace?.stop()
        splashTrace = null
    }

    private fun showVersionInfo() {
        if (BuildConfigUtils.isDemoFlavor) {
            textViewSplashIsDemo.text = getString(
                R.string.splash_is_demo, "5.8.13.3",
                869
            )
            textViewSplashIsDemo.visibility = View.VISIBLE
        } else if (BuildConfigUtils.isNightFlavor) {
            textViewSplashIsDemo.visibility = View.VISIBLE
            textViewSplashIsDemo.text = getString(
                R.string.splash_is_night, "5.8.13.3",
                869
            )
            // mutate gives this view its own drawable state, so the tint does not change other
            // users of the same drawable resource; the !! throws if the resource cannot be loaded.
            val drawable = ContextCompat.getDrawable(this, R.drawable.rounded_white_background)!!.mutate()
            drawable.setTint(
                ContextCompat.getColor(
                    this,
                    R.color.night_primary_color
                )
            )
            textViewSplashIsDemo.background = drawable
            textViewSplashIsDemo.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Replacing the stored intent makes a later retry of init use the newest launch intent
        // rather than the one the activity was created with.
        intent = newIntent
    }

    private fun startPeyaSplashAnimationWithFinishCallback(callback: () -> Unit) {
        splashLottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                callback()
            }
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
        splashLottieAnimation.playAnimation()
    }

    companion object {
        private const val CUSTOMER = "customer"
        private const val PROSPECT = "prospect"
        private const val SHOW_WALKTHROUGH = "show_walkthrough"
        private const val SHOW_VERSION_DIALOG = "show_version_dialog"
        private const val SHOW_SHOP_LIST = "show_shoplist"
        private const val SHOW_APP_INIT_ERROR = "show_app_init_error"
        private const val SHOW_SESSION_EXPIRED = "show_session_expired"
        private const val SPLASH_TRACE_ID = "PYSplashTrace"
        private const val SPLASH_EVENT = "splash_event"
        private const val UNKNOWN = "unknown"

        @JvmStatic
        fun getIntent(sourceActivity: Activity, isDeepLink: Boolean): Intent {
            return Intent(sourceActivity, SplashActivity::class.java).apply {
                putExtra("is_deeplinking", isDeepLink)
            }
        }
    }

    val SPLASH_ANIMATION_WIDTH = 1080f
    val SPLASH_ANIMATION_HEIGHT = 1920f
}
