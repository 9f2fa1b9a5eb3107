/*
 * Starts the app's top-level screens (launcher, splash, web app) by building an Intent and
 * launching it from the given activity or context. The class holds no fields; the constants it
 * reads live in the companion object. Some methods also finish the calling activity so that Back
 * does not return to it, and others leave it on the stack.
 */
package com.renretix.command

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.annotation.RestrictTo
import androidx.compose.runtime.internal.StabilityInferred

import com.renretix.access.initialization.SplashActivity
import com.renretix.commons.flows.NotificationRedirectFlows
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.models.enums.OpenOrigin
import com.renretix.shoplist.ui.activity.LauncherActivity
import com.renretix.utils.BuildConfigUtils
import com.renretix.webview_app.view.WebViewApplicationActivity

import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@StabilityInferred(parameters = 0)
class ApplicationFlowsImpl @Inject constructor() : ApplicationFlows, NotificationRedirectFlows {

    /**
     * Opens the launcher with the LAUNCHER origin and then finishes the source, so the caller is
     * removed from the back stack.
     */
    override fun gotoHome(sourceActivity: Activity) {
        val intent = LauncherActivity.getIntent(sourceActivity, OpenOrigin.LAUNCHER)
        sourceActivity.startActivity(intent)
        sourceActivity.finish()
    }

    /**
     * Unlike gotoHome and gotoHomeDeepLink, this does not finish the source, so Back returns to
     * the caller; the message is sent under the "toast_message" extra.
     */
    override fun gotoHomeAndShowToastMessage(sourceActivity: Activity, message: String) {
        val intent = LauncherActivity.getIntent(sourceActivity, OpenOrigin.DEEPLINK)
        intent.putExtra("toast_message", message)
        sourceActivity.startActivity(intent)
    }

    override fun gotoHomeDeepLink(sourceActivity: Activity) {
        val intent = LauncherActivity.getIntent(sourceActivity, OpenOrigin.DEEPLINK)
        intent.putExtra("is_deeplinking", true)
        sourceActivity.startActivity(intent)
        sourceActivity.finish()
    }

    /**
     * NEW_TASK together with CLEAR_TASK makes the splash the only activity in a fresh task.
     */
    override fun gotoSplashWithClearTaskFlag(sourceActivity: Activity) {
        val intent = Intent(sourceActivity, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // The current task is finished and removed before the splash starts, so nothing from the
        // old task is left behind it.
        sourceActivity.finishAndRemoveTask()
        sourceActivity.startActivity(intent)
    }

    override fun gotoWebViewApplication(source: Context) {

        // The demo flavor uses the staging URL, and every other build uses the live URL.
        val urlConsumer = if (BuildConfigUtils.isDemoFlavor) URL_STG else URL_LIVE
        WebViewApplicationActivity.startActivity(source, urlConsumer)
    }

    override fun openNotification(context: Context, intent: Intent, extras: Bundle?) {
        val splashIntent = Intent(context, SplashActivity::class.java)
        try {
            // If parsing throws, the marker extra on the next line is never added, but the splash
            // still opens without data.
            splashIntent.data = Uri.parse(intent.getStringExtra("uri"))
            splashIntent.putExtra(KEY_APPBOY_PUSH, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // CLEAR_TOP with SINGLE_TOP reuses an existing splash instance instead of stacking a new
        // one; NEW_TASK lets a context that is not an Activity start it.
        splashIntent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_NEW_TASK)

        // These extras are merged after the marker, so an "appboy_push" entry in them replaces the
        // value set above.
        if (extras != null) {
            splashIntent.putExtras(extras)
        }

        context.startActivity(splashIntent)
    }

    companion object {
        private const val KEY_APPBOY_PUSH = "appboy_push"

        private const val URL_LIVE = "https://www.delivery.example/"
        private const val URL_STG = "https://stg-mweb.delivery.example/"
    }
}
