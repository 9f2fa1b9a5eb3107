/*
 * Receives the outcome of an authentication flow and routes the app from there. onActivityResult
 * reports success or cancel to americanCupRedirectUrl and then closes. onCreate calls
 * super.onCreate in both branches and then chooses a path. While AppInitializer is still
 * initializing, it restarts the app at SplashActivity, and a shared redirect flag allows only one
 * such restart. Otherwise it starts user activation for "home".
 */
package com.renretix.home_bdui.external.web

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import dagger.hilt.android.AndroidEntryPoint
import ji1.AmericanCupRedirectUrl
import javax.inject.Inject
import com.renretix.commons.flows.useractivation.UserActivationFlows

/**
 * An activity that will receive the notifications related to performing a user authentication
 * through AmericanCup.
 */
@AndroidEntryPoint
class AuthResultReceiverActivity : Hilt_AuthResultReceiverActivity() {

    @Inject
    lateinit var americanCupRedirectUrl: AmericanCupRedirectUrl

    @Inject
    lateinit var userActivationFlows: UserActivationFlows

    /**
     * Forwards the authentication outcome to [americanCupRedirectUrl] and closes the activity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result code, including a cancelled one, is reported as a cancel.
        if (resultCode == RESULT_OK) {
            americanCupRedirectUrl.onSuccess(this)
        } else {
            americanCupRedirectUrl.onCancel(this)
        }
        // The activity closes after reporting in both cases, so it never stays on the back stack.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        with(AppInitializer) {
            if (isEnabled() && isInitializing().execute()) {
                super.onCreate(savedInstanceState)
                // Setting the flag before starting the splash means a second creation during the
                // same initialization skips starting another one.
                if (isRedirectingToSplash().not()) {
                    setRedirectingToSplash(true)
                    Intent(this@AuthResultReceiverActivity, SplashActivity::class.java).apply {
                        // Inside apply, startActivity and finishAndRemoveTask resolve to the
                        // activity. These flags clear the existing task so the splash starts
                        // fresh.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(this)
                        finishAndRemoveTask()
                    }
                }
            } else {
                super.onCreate(savedInstanceState)
                // Activation starts only on first creation, not when the activity is recreated
                // with saved state.
                if (savedInstanceState == null) userActivationFlows.startActivation(this@AuthResultReceiverActivity, "home")
            }
        }
    }

    companion object
}
