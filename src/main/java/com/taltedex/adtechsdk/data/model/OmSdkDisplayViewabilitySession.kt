package com.taltedex.adtechsdk.data.model

import android.view.View
import com.taltedex.adtechsdk.domain.model.FriendlyObstructionType
import com.iab.omid.library.adsession.Owner
import java.util.Collections
import measurement.AdDisplayState
import measurement.AdEvents
import measurement.AdSessionImpl
import references.AdViewReference
import runnables.ScheduledRunnable
import scheduling.HandlerScheduler
import tracking.CancellableCoroutineRunner
import tracking.OmidJavascriptBridge
import tracking.SessionStateHolder
import tracking.ViewabilityManager
import viewability.DisplayViewabilitySession

/**
 * Manages a viewability session for a display advertisement using the OMSDK.
 *
 * This class implements the [DisplayViewabilitySession] interface and wraps the OM SDK's
 * [AdSessionImpl] and [AdEvents]. It is responsible for handling the lifecycle of a
 * viewability measurement session (starting, tracking, finishing) and reporting
 * viewability events like impressions and load completion to the OMSDK.
 *
 * @param adSession The underlying [AdDisplayState] from the OM SDK that tracks the
 * state of the ad session.
 * @param adEvents An instance of [AdEvents] from the OM SDK used to send viewability
 * events like `loaded` and `impression`.
 */
internal class OmSdkDisplayViewabilitySession(
    private val adSession: AdDisplayState,
    private val adEvents: AdEvents,
) : DisplayViewabilitySession {

    /**
     * Local flag, separate from the OM session's own started/finished state; it makes repeated
     * start and finish calls no-ops.
     */
    private var _isTracking = false

    /**
     * A flag to determine if the viewability session is currently active and tracking events.
     *
     * This property reflects the session's state, becoming `true` after [start] is
     * successfully called and `false` after [finish] is called.
     */
    override val isTracking: Boolean
        get() = _isTracking

    /**
     * Starts the viewability session and begins tracking.
     *
     * This method links the ad session to the visible ad view via an [AdViewReference].
     * It also clears the view from any other session that was tracking the same view.
     *
     * If the session is already tracking, this call has no effect.
     *
     * @param adView The [View] containing the ad to be viewed and tracked.
     */
    override fun start(adView: View) {
        // A second start while tracking is ignored, so startSession runs once per tracking period.
        if (!isTracking) {
            (adSession as AdSessionImpl).apply {
                // A finished session keeps its current view reference; only a live session is
                // re-linked to the new view.
                if (!isFinished) {
                    // Compared by identity, so passing the view that is already linked skips
                    // re-registration and the scan of other sessions.
                    if (adViewRef.get() !== adView) {
                        // Track the new ad view
                        adViewRef = AdViewReference(adView)
                        // Throws if the publisher has been released, which finish does by setting
                        // it to null.
                        publisher!!.e()

                        // Clear this view from any other session that still tracks it.
                        val allSessions = Collections.unmodifiableCollection(CancellableCoroutineRunner.instance.allSessions)
                        if (allSessions.isNotEmpty()) {
                            for (session in allSessions) {
                                // A view is tracked by at most one session: any other session
                                // holding this exact view loses its reference.
                                if (session !== adSession && session.adViewRef.get() === adView) {
                                    session.adViewRef.clear()
                                }
                            }
                        }
                    }
                }
            }

            // Runs whether or not the view was re-linked above.
            adSession.startSession()
            _isTracking = true
        }
    }

    /**
     * Adds a friendly obstruction to the viewability session.
     *
     * Declaring a friendly obstruction tells the Open Measurement SDK that the
     * given view is not part of the ad's creative, so its area is not counted
     * against the ad's visibility.
     *
     * @param friendlyObstruction The [View] that is obstructing the ad.
     * @param type The [FriendlyObstructionType] that classifies the purpose of the obstruction,
     * such as controls or a close button.
     * @param reason A [String] explaining the obstruction's purpose.
     */
    fun addFriendlyObstruction(
        friendlyObstruction: View,
        type: FriendlyObstructionType,
        reason: String?
    ) {
        adSession.addFriendlyObstruction(friendlyObstruction, type.toOMIDPurpose(), reason)
    }

    /**
     * Removes a specific friendly obstruction from the viewability tracking.
     *
     * This is useful when an obstruction, such as a pop-up menu, is dismissed or no longer visible.
     * After a view is removed, the SDK will no longer treat its area as an obstruction.
     *
     * @param friendlyObstruction The [View] to be removed from obstruction tracking. This must be
     * the same [View] that was previously passed to [addFriendlyObstruction].
     */
    fun removeFriendlyObstruction(friendlyObstruction: View) {
        adSession.removeFriendlyObstruction(friendlyObstruction)
    }

    /**
     * Clears all registered friendly obstructions from the viewability session.
     *
     * All previously added obstructions are removed and no longer considered
     * when calculating the ad's viewability.
     */
    fun removeAllFriendlyObstructions() {
        adSession.removeAllFriendlyObstructions()
    }

    /**
     * Ends the viewability session and stops tracking.
     *
     * This method sends a final "finishSession" message to the OM SDK JavaScript context
     * and cleans up all associated resources, including unregistering content observers
     * once no session is active anymore.
     */
    override fun finish() {
        // Calling finish without a prior start does nothing.
        if (isTracking) {
            (adSession as AdSessionImpl).apply {
                if (!isFinished) {
                    // Clear reference to the adView
                    adViewRef.clear()
                    if (!isFinished) {
                        removeAllFriendlyObstructions()
                    }
                    // Marked finished before messaging and unregistering, so a repeated finish on
                    // this session skips all of the cleanup below.
                    isFinished = true

                    // Sending finish message to the webView
                    OmidJavascriptBridge.instance
                        .execute(publisher!!.h(), "finishSession", publisher!!.a)

                    // Unregister this session
                    val sessions = CancellableCoroutineRunner.instance
                    // Measured before the removals, to detect the step from some active sessions
                    // to none. Example: one active session, removed, leaves zero and triggers the
                    // shared teardown; if none were active before, teardown is skipped.
                    val sessionWasActive = sessions.activeSessions.size > 0
                    // Inside apply, this is the AdSessionImpl receiver, not the wrapper.
                    sessions.allSessions.remove(this)
                    sessions.activeSessions.remove(this)

                    // check if it was the only active session
                    if (sessionWasActive && sessions.activeSessions.size <= 0) {
                        val manager = ViewabilityManager.getInstance()

                        // stop handler session
                        val scheduler = HandlerScheduler.instance
                        val backgroundHandler = HandlerScheduler.backgroundHandler
                        if (backgroundHandler != null) {
                            // Pending ticks are removed before the handler reference is dropped,
                            // so no queued tick runs on it.
                            backgroundHandler.removeCallbacks(HandlerScheduler.tickRunnable)
                            HandlerScheduler.backgroundHandler = null
                        }
                        scheduler.entries.clear()
                        // Queue the scheduler's follow-up task
                        HandlerScheduler.mainHandler.post(ScheduledRunnable(scheduler, 2))

                        // reset the shared session state
                        val state = SessionStateHolder.state
                        state.isActive = false
                        state.lastValue = null

                        // stop observing content changes
                        val contentObserver = manager.contentObserver
                        // The content observer is shared, so it is unregistered only when the last
                        // active session ends.
                        contentObserver.context.contentResolver.unregisterContentObserver(contentObserver)
                    }

                    // Release the publisher
                    publisher!!.f()
                    publisher = null
                }
            }
            // Reset even when the OM session had already been finished elsewhere.
            _isTracking = false
        }
    }

    /**
     * Records that the ad impression has occurred.
     *
     * This method publishes the impression event to the OMSDK. If the session is not
     * running yet, it tries to start it first; if it still isn't running, nothing is sent.
     *
     * @throws IllegalStateException If the session has finished, if the impression owner is
     * not native, or if an impression has already been sent.
     */
    override fun trackImpression() {
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        adEvents.apply {
            // A finished session throws here, before the fail-safe start is tried.
            if (session.isFinished) throw IllegalStateException("AdSession is finished")
            if (Owner.NATIVE != session.adSessionContext.owner) {
                throw IllegalStateException("Impression event is not expected from the Native AdSession")
            }
            // The start attempt is best effort; any exception from it is swallowed.
            if (!session.isStarted || session.isFinished) {
                // As a fail-safe, try to start the session; failures are ignored.
                try {
                    session.startSession()
                } catch (e: Exception) {
                    // do nothing
                }
            }

            // If the session still is not running, the impression is dropped without an exception.
            if (!session.isStarted || session.isFinished) return@apply
            // One impression per session; the flag is set only after the bridge call returns, so a
            // throwing call leaves it unset.
            if (session.impressionSent) {
                throw IllegalStateException("Impression event can only be sent once")
            }
            OmidJavascriptBridge.instance
                .execute(session.publisher!!.h(), "publishImpressionEvent", session.publisher!!.a)
            session.impressionSent = true
        }
    }

    /**
     * Records that the creative has finished loading.
     *
     * This method publishes the loaded event to the OMSDK.
     *
     * @throws IllegalStateException If the session is not started, has finished, if the
     * impression owner is not native, or if the loaded event has already been sent.
     */
    override fun trackLoaded() {
        adEvents.apply {
            //If the ad is not yet started, throw exception
            if (!session.isStarted) throw IllegalStateException("AdSession is not started")
            if (session.isFinished) throw IllegalStateException("AdSession is finished")
            if (Owner.NATIVE != session.adSessionContext.owner) {
                throw IllegalStateException("Impression event is not expected from the Native AdSession")
            }

            if (session.loadedSent) {
                throw IllegalStateException("Loaded event can only be sent once")
            }

            // No loaded properties are passed, only the publisher's id
            OmidJavascriptBridge.instance
                .execute(session.publisher!!.h(), "publishLoadedEvent", null, session.publisher!!.a)

            // Set after the send, so a failed bridge call does not block a retry.
            session.loadedSent = true
        }
    }
}
