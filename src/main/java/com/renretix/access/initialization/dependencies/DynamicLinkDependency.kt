/*
 * Resolves the launch intent during startup. In the "google" flavor, an intent with no data or
 * with data on the external link domain is sent to Firebase Dynamic Links; a migration link then
 * migrates the user named by its hash, and app init is tracked. Any other intent, or a Firebase
 * failure, is tracked with its raw data string. The intent field must be set before onExecute, and
 * the whole call is wrapped in a performance trace.
 */
package com.renretix.access.initialization.dependencies

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.renretix.access.initialization.managers.AppInitializationTracking
import com.renretix.access.initialization.managers.DynamicLinkMigrationHelper
import com.renretix.commons.properties.AppProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.performance.PeyaPerformance
import dagger.Lazy
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class DynamicLinkDependency @Inject constructor(
    private val migrationHelper: DynamicLinkMigrationHelper,
    private val appInitializationTracking: AppInitializationTracking,
    private val appProperties: AppProperties
) {

    /**
     * When this is still null at onExecute, nothing is tracked and only the trace runs.
     */
    var intent: Intent? = null

    @Inject
    lateinit var reportHandlerInterface: Lazy<ReportHandlerInterface>

    /**
     * ACTION_KEY_MIGRATION
     * Reads the user hash from the migration link and migrates that user
     * unless it was already migrated.
     */
    private fun executeMigrationAction(uri: Uri) {
        val userHash = uri.getQueryParameter(PARAM_HASH)
        // A link without the hash parameter is ignored and no migration happens.
        userHash?.let { forceLoginWithUserHash(it) }
    }

    private fun forceLoginWithUserHash(userHash: String) {
        if (!migrationHelper.hasAlreadyMigrated(userHash)) {
            migrationHelper.migrate(userHash)
            // The flag is set only when a migration actually ran, not when the hash was already
            // migrated; being in the companion object, it is shared by every instance for the life
            // of the process.
            hasMigratedDynamicLink.set(true)
        }
    }

    private fun handleDynamicLink(dynamicLink: PendingDynamicLinkData?) {
        // A null result or a result without a link does nothing; the migration key is matched as a
        // substring anywhere in the URL.
        dynamicLink?.link?.let { uri ->
            if (uri.toString().contains(ACTION_KEY_MIGRATION)) {
                executeMigrationAction(uri)
            }
        }
    }

    suspend fun onExecute() {
        val trace = PeyaPerformance.newTrace("DynamicLinkDependency")
        trace.start()
        val incomingIntent = intent
        if (incomingIntent != null) {
            val intentDataString = incomingIntent.data?.toString() ?: ""
            if (appProperties.solidityFlavor != "google" || incomingIntent.data != null && !intentDataString.contains(EXTERNAL_DYNAMIC_LINK)) {
                appInitializationTracking.trackAppInit(intentDataString)
            } else {
                try {
                    val result = FirebaseDynamicLinks.getInstance().getDynamicLink(incomingIntent).await()
                    handleDynamicLink(result)
                    // The data is cleared after handling, so later readers of this intent no
                    // longer see the link.
                    incomingIntent.data = null
                    appInitializationTracking.trackAppInit()
                } catch (e: Exception) {
                    reportHandlerInterface.get().logExceptionHandler(DYNAMIC_LINK_TAG, e)
                    // On failure the intent data is left as it was and init is tracked with the
                    // raw string.
                    appInitializationTracking.trackAppInit(intentDataString)
                }
            }
        }
        trace.stop()
    }

    companion object {
        const val DYNAMIC_LINK_TAG = "FirebaseDynamicLink"
        const val EXTERNAL_DYNAMIC_LINK = "peyaandroid.page.link"

        const val PARAM_HASH = "hash"
        const val ACTION_KEY_MIGRATION = "migration"

        /* Only in memory */
        var hasMigratedDynamicLink: AtomicBoolean = AtomicBoolean(false)
    }
}
