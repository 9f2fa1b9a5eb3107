/*
 * Builds an OM SDK display viewability session for a creative. The work runs on the injected
 * dispatcher, and its value is handed to awaitResult to produce the Result. The steps follow their
 * dependencies: first the script and SDK activation, then partner and configuration, then
 * verification resources built from the creative's trackers. The context needs the partner, script
 * and resources, the session needs the configuration and context, and the ad events need the
 * session.
 */
package com.taltedex.adtechsdk.data.repository

import omsdk.OmSdkHelper

import com.taltedex.adtechsdk.data.data_source.ScriptDataSource
import com.taltedex.adtechsdk.data.extension.awaitResult
import com.taltedex.adtechsdk.data.model.OmSdkDisplayViewabilitySession
import com.taltedex.adtechsdk.domain.model.AdTrackerBaseType
import com.taltedex.adtechsdk.domain.model.Creative
import com.taltedex.adtechsdk.domain.model.TrackerTagType
import com.iab.omid.library.adsession.CreativeType
import com.iab.omid.library.adsession.ImpressionType
import com.iab.omid.library.adsession.Owner
import com.iab.omid.library.adsession.VerificationScriptResource

import common.Result
import common.ViewabilitySession

import contract.ViewabilityRepository

import java.net.URL

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ViewabilityRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val omSdkHelper: OmSdkHelper,
    private val scriptDataSource: ScriptDataSource
) : ViewabilityRepository {

    override suspend fun createDisplayViewabilitySession(creative: Creative): Result<ViewabilitySession> = awaitResult {
        withContext(dispatcher) {
            val script = scriptDataSource.getScript()
            // Activation is requested before any partner, context or session is created from the
            // helper.
            omSdkHelper.activateOmSdkIfNecessary()

            val partner = omSdkHelper.createPartner()
            // Sets up a native display creative whose impression counts when it is viewable. The
            // native layer owns impression events, and there is no owner for media events.
            val adSessionConfiguration = omSdkHelper.createAdSessionConfiguration(
                creativeType = CreativeType.NATIVE_DISPLAY,
                impressionType = ImpressionType.VIEWABLE,
                impressionOwner = Owner.NATIVE,
                mediaEventsOwner = Owner.NONE
            )
            // Trackers that cannot be turned into a verification resource are skipped
            val verificationScriptResources = creative.trackers[AdTrackerBaseType.VIEWABLE_IMPRESSION]
                ?.filter { it.tagType == TrackerTagType.OMSDK }
                ?.mapNotNull { tracker ->
                    try {
                        // Only VIEWABLE_IMPRESSION trackers tagged OMSDK reach here. If the
                        // creative has no VIEWABLE_IMPRESSION entry, the result is an empty list.
                        val vendorKey = tracker.vendorKey
                        val verificationParameters = tracker.verificationParameters
                        // Both a vendor key and parameters must be non-empty to attach them. For
                        // example, a tracker with a vendor key but null parameters gets a URL-only
                        // resource.
                        if (!verificationParameters.isNullOrEmpty() && !vendorKey.isNullOrEmpty()) {
                            VerificationScriptResource.createVerificationScriptResourceWithParameters(
                                vendorKey,
                                URL(tracker.url),
                                verificationParameters
                            )
                        } else {
                            VerificationScriptResource.createVerificationScriptResourceWithoutParameters(
                                URL(tracker.url)
                            )
                        }
                    } catch (e: Exception) {
                        // For example, a tracker url of "not a url" makes the URL constructor
                        // throw. Only that tracker is dropped by mapNotNull, and the other
                        // trackers still produce resources.
                        null
                    }
                }
                ?.toList()
                ?: emptyList()

            // The content URL from the creative is passed into the context alongside the
            // verification resources.
            val adSessionContext = omSdkHelper.createAdSessionContext(
                partner = partner,
                script = script,
                resources = verificationScriptResources,
                contentUrl = creative.contentUrl
            )
            val adSession = omSdkHelper.createAdSession(adSessionConfiguration, adSessionContext)
            // The ad events come from this same session, and both are returned together so later
            // events apply to it.
            val adEvents = omSdkHelper.createAdEvents(adSession)

            return@withContext OmSdkDisplayViewabilitySession(
                adSession = adSession,
                adEvents = adEvents
            )
        }
    }
}
