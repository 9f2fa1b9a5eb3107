/*
 * Picks the versioning message that applies to this install and then shows it. getVersioningData
 * walks the messages in an ApplicationInitResult and keeps those that pass the priority,
 * version/country/SDK and reinitialize-count checks. Each kept message is stored in the shared
 * AppUpdateRequests. createVersioningViews later reads that stored message back, so a check must
 * have stored one first. Update popups of must- or should-update type open VersioningActivity, and
 * every other message goes to VersioningDialog.
 */
package com.renretix.app_versioning.businesslogic.managers

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentManager
import com.renretix.app_versioning.businesslogic.entities.Versioning
import com.renretix.app_versioning.businesslogic.entities.VersioningEnums
import com.renretix.app_versioning.businesslogic.handlers.VersioningDialogCallback
import com.renretix.app_versioning.services.repositories.AppUpdateRequests
import com.renretix.app_versioning.utils.toModuleVersioning
import com.renretix.app_versioning.view.activities.VersioningActivity
import com.renretix.app_versioning.view.customviews.VersioningDialog
import com.renretix.commons.properties.AppProperties
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.results.ApplicationInitResult
import com.renretix.servicecore.internal.localstorage.Preferences
import javax.inject.Inject

class VersioningManager @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    private val preferences: Preferences,
    private val appProperties: AppProperties,
) {

    @Inject
    internal lateinit var appUpdateRequests: AppUpdateRequests

    @Inject
    internal lateinit var versioningDialog: VersioningDialog

    fun createVersioningViews(context: Context, fragmentManager: FragmentManager, callback: VersioningDialogCallback) {

        val versioning = appUpdateRequests.getPendingRequests()

        if (applyToUpdateView(versioning)) {
            buildView(context, versioning)
        } else {
            versioningDialog.buildDialog(fragmentManager, versioning, callback, context)
        }
    }

    /**
     * Every accepted message overwrites the stored one, so after the loop the store holds the same
     * message this method returns, or nothing new if none passed.
     */
    internal fun getVersioningData(result: ApplicationInitResult): Versioning? {
        var applyMessageVersion: Versioning? = null
        // Read once before the loop, so every reinitialize message is compared against the same
        // count.
        val versionResetCount = preferences.versionReinitcount
        result.versioning?.forEach { item ->
            val version = item.toModuleVersioning()
            val proceed = proceedChecking(version, applyMessageVersion)
            if (proceed && applyToVersion(version) && checkResetVersion(version, versionResetCount)) {
                applyMessageVersion = version
                appUpdateRequests.add(version)
            }
        }
        return applyMessageVersion
    }

    /**
     * Not a pure query: it stores the chosen message in appUpdateRequests as a side effect.
     */
    fun hasVersioningToApply(result: ApplicationInitResult): Boolean =
        getVersioningData(result).notNull()

    private fun applyToUpdateView(message: Versioning): Boolean =
        (message.popupType() == VersioningEnums.PopupType.UPDATE && (message.versionType() == VersioningEnums.VersionMessageType.MUSTUPDATE || message.versionType() == VersioningEnums.VersionMessageType.SHOULDUPDATE))

    /**
     * Passes the app's version code as an Int, the country code (empty when unknown) and the
     * device SDK level to the message's own apply check.
     */
    private fun applyToVersion(message: Versioning) =
        message.apply(appProperties.versionCode.toInt(), locationDataRepository.getCountryCode().orEmpty(), Build.VERSION.SDK_INT)

    /**
     * Non-reinitialize messages always pass. A reinitialize message passes only while the stored
     * count is below its reinitCount: a count of 2 with reinitCount 3 passes, a count of 3 does
     * not.
     */
    private fun checkResetVersion(version: Versioning, versionResetCount: Int): Boolean {
        return version.versionType() != VersioningEnums.VersionMessageType.REINITIALIZE || version.versionType() == VersioningEnums.VersionMessageType.REINITIALIZE && versionResetCount < version.reinitCount
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException; the result comes
     * back under request code 111.
     */
    internal fun buildView(context: Context, versioning: Versioning) {
        (context as Activity).startActivityForResult(
            VersioningActivity.getIntent(
                context,
                versioning
            ), 111
        )
    }

    /**
     * A lower number ranks higher. With MUSTUPDATE (3) kept, a later SOFTMESSAGE (6) is skipped
     * and a HARDMESSAGE (1) replaces it. Equal priority passes, so the last of equal-priority
     * messages wins.
     */
    private fun proceedChecking(version: Versioning, applyMessageVersion: Versioning?): Boolean {
        if (!applyMessageVersion.isNull()) {
            if (version.versionType().priority() > applyMessageVersion!!.versionType().priority()) {
                return false
            }
        }
        return true
    }
}
