/*
 * Runs app startup for the splash screen and turns the result into a navigation step. Both init
 * overloads end in processInitResult, which calls initialize in a view-model task, passing a
 * dynamic-link URL when there is one. Update, success, error and expired-session results go
 * through executeAction, so they act only when the caller is a SplashActivity. NextStep results
 * use their own action and may open the walkthrough instead. The walkthrough preference is read
 * and cleared in both startAppFlow and executeNextStep.
 */
package com.renretix.access.splash

import android.app.Activity
import android.content.Intent
import android.util.ArrayMap
import com.renretix.access.AppInitSetterWrapper
import com.renretix.access.deeplink.DynamicLinksManager
import com.renretix.access.initialization.SplashActivity
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import org.koin.core.component.inject
import com.renretix.models.models.shopping.CurrentState
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.services.core.AppInitialization
import com.renretix.services.core.AppInitialization.Result.ForceUpdate
import com.renretix.services.core.AppInitialization.Result.InitializationError
import com.renretix.services.core.AppInitialization.Result.Initialized
import com.renretix.services.core.AppInitialization.Result.NextStep
import com.renretix.services.core.AppInitialization.Result.SessionExpired
import com.renretix.services.core.AppInitialization.Result.SuggestUpdate
import com.renretix.tracking.TrackingManager
import com.renretix.utils.Preferences

class SplashViewModel : BaseViewModel() {

    internal val appInitialization: AppInitialization by inject()

    private val appInitSetterWrapper: AppInitSetterWrapper by inject()
    private val currentState: CurrentState by inject()
    private val trackingManager: TrackingManager by inject()
    private val dynamicLinksManager: DynamicLinksManager by inject()
    private val deeplinkRouter: DeeplinkRouter by inject()
    val navigationUtils: NavigationCommandI by inject()

    companion object {
        // Event codes posted to navigation; the observer has to map each one to a screen.
        const val SHOPLIST_EVENT = 1
        const val VERSION_EVENT = 3
        const val EXPIRE_EVENT = 4
        const val ERROR_EVENT = 5
        const val WALKTHROUGH_EVENT = 6
        const val EXTERNAL_DYNAMIC_LINK = "peyaandroid.page.link"
    }

    /**
     * When the caller is not the splash activity, the action is dropped and the splash is reopened
     * with a cleared task.
     */
    fun executeAction(context: Activity, action: () -> Unit) {
        if (context is SplashActivity) {
            action()
        } else {
            navigationUtils.gotoSplashWithClearTaskFlag(context)
        }
    }

    /**
     * Unlike startAppFlow, this navigates directly through navigationUtils and posts no event.
     * When action is null and the walkthrough is not due, nothing happens.
     */
    fun executeNextStep(action: (() -> Unit)?, context: Activity) {
        if (Preferences.isNewInstall) {
            if (currentState.isFwfShowWalkthrough && Preferences.showWalkthroughScreen) {
                // The preference is cleared before navigating, so later calls skip the
                // walkthrough.
                Preferences.showWalkthroughScreen = false
                navigationUtils.goToWalkThrough(context)
            } else action?.invoke()
        } else action?.invoke()
    }

    private fun goToWalkthrough() {
        navigation.postValue(NavigationEvent<Any>(WALKTHROUGH_EVENT))
    }

    private fun gotoLauncher() {
        navigation.postValue(NavigationEvent<Any>(SHOPLIST_EVENT))
    }

    /**
     * processInitResult runs only inside the dynamic-link callback, with the URL it delivers.
     */
    fun init(intent: Intent?, context: Activity) =
        dynamicLinksManager.checkDynamicLink(intent) { deeplinkUrl ->
            processInitResult(deeplinkUrl, context)
        }

    /**
     * Starts without a deep link. The action is passed to initialize, which can hand it back
     * inside NextStep.
     */
    fun init(context: Activity, action: (() -> Unit)? = null) = processInitResult(null, context, action)

    private fun processInitResult(deeplinkUrl: String?, context: Activity, action: (() -> Unit)? = null) {
        launchTaskViewModel {
            val result: AppInitialization.Result = appInitialization.initialize(deeplinkUrl, action)
            // Suggested and forced updates post the same VERSION_EVENT. Dismissing the update
            // prompt continues through onAppUpdateDismissed.
            if (result == SuggestUpdate || result == ForceUpdate) {
                executeAction(context) {
                    navigation.postValue(NavigationEvent<Any>(VERSION_EVENT))
                }
            } else if (result == Initialized) {
                executeAction(context) { startAppFlow() }
            } else if (result == InitializationError) {
                executeAction(context) {
                    navigation.postValue(NavigationEvent<Any>(ERROR_EVENT))
                }
            } else if (result == SessionExpired) {
                executeAction(context) {
                    navigation.postValue(NavigationEvent<Any>(EXPIRE_EVENT))
                }
            } else if (result is NextStep) {
                executeNextStep(result.action, context)
            }
        }
    }

    /**
     * Tracks a closed modal with type error_401, action continue and click location button.
     */
    private fun trackLogoutAccepted() {
        val data = ArrayMap<String, String>()
        data["modalType"] = "error_401"
        data["action"] = "continue"
        data["clickLocation"] = "button"
        trackingManager.createEvent("modal_closed").addProperties(data).send()
    }

    fun logoutExpiredUser() {
        // The tracking event is sent before logout.
        trackLogoutAccepted()
        appInitSetterWrapper.logout()
    }

    fun onAppUpdateDismissed() {
        startAppFlow()
    }

    /**
     * For a new install where isFwfShowWalkthrough is true and the preference is still true, this
     * posts WALKTHROUGH_EVENT and clears the preference. A second call then posts SHOPLIST_EVENT.
     */
    fun startAppFlow() {
        if (Preferences.isNewInstall) {
            if (currentState.isFwfShowWalkthrough && Preferences.showWalkthroughScreen) {
                Preferences.showWalkthroughScreen = false
                goToWalkthrough()
            } else gotoLauncher()
        } else gotoLauncher()
    }
}
