/*
 * Resolves the launch intent's link at startup and runs a one-time migration keyed by its hash
 * query parameter. setIntent must be called before onExecute. onExecute either records an ordinary
 * deep link as-is or passes a dynamic or migration link to tryDoLoginWithHash. A successful
 * migration raises the shared companion flag.
 */
package com.renretix.main.access.initialization.dependencies

import android.content.Intent
import android.net.Uri
import appstart.AppInitializationTracking
import appstart.MigrationHelper
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.tasks.await
import properties.AppProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface

class DynamicLinkDependency(
    private val migrationHelper: MigrationHelper,
    private val appInitializationTracking: AppInitializationTracking,
    private val appProperties: AppProperties,
) {
    /**
     * Must be assigned before onExecute reaches its catch block, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportHandlerInterface: h62.a_2<ReportHandlerInterface>

    private var intent: Intent? = null

    fun setIntent(intent: Intent?) {
        this.intent = intent
    }

    suspend fun onExecute() {
        val trace = com.renretix.performance.PerformanceTracing.newTrace("DynamicLinkDependency")
        trace.start()
        // Copied to a local because Kotlin cannot smart-cast a mutable property after the null
        // check.
        val safeIntent = intent
        if (safeIntent == null) {
            trace.stop()
            return
        }
        val intentDataString = safeIntent.data?.toString() ?: ""

        // Links matching neither marker are ordinary deep links: they are recorded unchanged and
        // left on the intent. Null data falls through to the try block, where the empty string
        // leads to Uri.EMPTY.
        if (safeIntent.data != null && !intentDataString.contains(EXTERNAL_DYNAMIC_LINK) &&
            !intentDataString.contains(ACTION_KEY_MIGRATION)
        ) {
            appInitializationTracking.trackDeepLink(intentDataString)
            trace.stop()
            return
        }

        try {
            tryDoLoginWithHash(safeIntent)
            // Clearing the data means a later onExecute on the same intent no longer sees this
            // link; tracking "" reports that no deep link remains.
            safeIntent.data = null
            appInitializationTracking.trackDeepLink("")
        } catch (e: Exception) {
            reportHandlerInterface.get().logException(DYNAMIC_LINK_TAG, e)
            appInitializationTracking.trackDeepLink(intentDataString)
        }
        trace.stop()
    }

    private suspend fun tryDoLoginWithHash(startingIntent: Intent) {
        val dataString = startingIntent.data?.toString() ?: ""
        // Firebase dynamic links are only resolved on the Google flavor
        val deepLink = if (dataString.contains(EXTERNAL_DYNAMIC_LINK) &&
            appProperties.flavor == "google"
        ) {
            val dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(startingIntent).await()
            // A missing dynamic link returns quietly, so onExecute still clears the data and
            // tracks "".
            dynamicLink?.link ?: return
        } else if (dataString.contains(ACTION_KEY_MIGRATION)) {
            Uri.parse(dataString) ?: return
        } else {
            Uri.EMPTY
        }
        // For a link ending in "?hash=abc", "abc" is migrated unless already done; without the
        // parameter nothing happens.
        val hash = deepLink.getQueryParameter(PARAM_HASH) ?: return
        if (!migrationHelper.isAlreadyMigrated(hash)) {
            migrationHelper.migrate(hash)
            hasMigratedDynamicLink.set(true)
        }
    }

    companion object {
        /**
         * Only ever set to true, here; readable anywhere, writable only inside this class.
         */
        var hasMigratedDynamicLink = AtomicBoolean(false)
            private set
        const val ACTION_KEY_MIGRATION = "migration"
        const val PARAM_HASH = "hash"
        const val DYNAMIC_LINK_TAG = "FirebaseDynamicLink"
        const val EXTERNAL_DYNAMIC_LINK = "links.example"
    }
}
