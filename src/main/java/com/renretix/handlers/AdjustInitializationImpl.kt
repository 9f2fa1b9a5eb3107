/*
 * Configures and starts the Adjust SDK, using sandbox in the demo flavor and production otherwise.
 * Before starting, it copies the current attribution into global tracking properties, or the one
 * saved in preferences when Adjust has none yet. It also adds the device id from appboyPreferences
 * as a session partner parameter. Each later attribution change is saved and pushed to the
 * globals, the Adjust id is forwarded and a change event is sent. Deferred deep links are written
 * into the shared Session, and Adjust.onCreate is called only after all of this is in place.
 */
package com.renretix.handlers

import android.app.Application

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.renretix.R
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import com.renretix.models.models.Session
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.notifications.appboy.properties.AppboyPreferences
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Global
import com.renretix.utils.BuildConfigUtils

import javax.inject.Inject

class AdjustInitializationImpl @Inject constructor(
    private val session: Session,
    private val appboyPreferences: AppboyPreferences,
    private val preferences: Preferences
) : AdjustInitialization {
    override suspend fun init(app: Application) {
        val appToken = app.getString(R.string.adjust_key)
        val environment =
            if (BuildConfigUtils.isDemoFlavor) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION

        val config = AdjustConfig(
            app, appToken,
            environment
        )

        // Each resource string is parsed with toLong, so a non-numeric value throws
        // NumberFormatException and init stops before Adjust is started.
        config.setAppSecret(
            app.getString(R.string.secret_id).toLong(),
            app.getString(R.string.adjust_info1).toLong(),
            app.getString(R.string.adjust_info2).toLong(),
            app.getString(R.string.adjust_info3).toLong(),
            app.getString(R.string.adjust_info4).toLong()
        )

        // Saving first means a later init with no live attribution can fall back to this value
        // through getSavedAttribution.
        config.setOnAttributionChangedListener { adjustAttribution ->
            saveAttribution(adjustAttribution)

            val adid = Adjust.getAdid()
            TrackingManager.updatePerseusAdjust(adid)

            applyGlobalAdjustParameters(adjustAttribution)

            trackAdjustParametersChanged(adjustAttribution)

            GenericEventsGTMHandler.getInstance().firstAppLaunchAfterInstall(adjustAttribution)
        }

        config.setOnDeeplinkResponseListener {
            session.deepLink!!.completeUrl = it.toString()
            session.deepLink!!.type = DeepLinkType.DEEPLINK_DEFERRED
            // Returning true lets the Adjust SDK go on to open the deferred deep link itself.
            true
        }

        val adjustAttribution = Adjust.getAttribution()
        // On a first launch Adjust may not have attribution yet, so the last saved one is used; if
        // both are null the globals are left as they are.
        applyGlobalAdjustParameters(adjustAttribution ?: getSavedAttribution())

        Adjust.addSessionPartnerParameter(
            BRAZE_DEVICE_ID,
            appboyPreferences.deviceId
        )

        // Called last so that the listeners and partner parameter are set before the SDK starts.
        Adjust.onCreate(config)
    }

    private fun applyGlobalAdjustParameters(adjustAttribution: AdjustAttribution?) {
        // A null attribution changes nothing, and null fields inside a non-null one are passed to
        // setGlobal as they are.
        adjustAttribution?.let {
            TrackingManager.setGlobal(Global.ADJUST_CAMPAIGN, it.campaign)
            TrackingManager.setGlobal(Global.ADJUST_AD_GROUP, it.adgroup)
            TrackingManager.setGlobal(Global.ADJUST_AD_ID, it.adid)
            TrackingManager.setGlobal(Global.ADJUST_CREATIVE, it.creative)
            TrackingManager.setGlobal(Global.ADJUST_LABEL, it.clickLabel)
            TrackingManager.setGlobal(Global.ADJUST_NETWORK, it.network)
            TrackingManager.setGlobal(Global.ADJUST_TRACKER_TOKEN, it.trackerToken)
        }
    }

    private fun getSavedAttribution(): AdjustAttribution? {
        // The nullable cast lets a null stored value pass through as null.
        return preferences.getObject(SAVED_ADJUST_ATTRIBUTION) as AdjustAttribution?
    }

    private fun saveAttribution(adjustAttribution: AdjustAttribution?) {
        adjustAttribution?.let {
            preferences.setObject(SAVED_ADJUST_ATTRIBUTION, it)
        }
    }

    /**
     * The event carries no properties; it only signals that a non-null attribution arrived.
     */
    private fun trackAdjustParametersChanged(adjustAttribution: AdjustAttribution?) {
        adjustAttribution?.let {
            TrackingManager.createEvent(ADJUST_ATTRIBUTION_CHANGED).send()
        }
    }

    companion object {
        /**
         * Key shared by saveAttribution and getSavedAttribution.
         */
        private const val SAVED_ADJUST_ATTRIBUTION = "saved_adjust_attribution"
        private const val ADJUST_ATTRIBUTION_CHANGED = "adjust_attribution.changed"
        private const val BRAZE_DEVICE_ID = "braze_device_id"
    }
}
