/*
 * Runs a one-shot job that, when launching is allowed, asks for a deferred deep link, saves the
 * result and stores any link string in the session, all inside a performance measurement. The
 * constructor takes concrete implementations, but the fields keep them only as domain interfaces.
 * Each of the three branches ends by stopping the measurement and then signalling completion on
 * jobNotifier.
 */
package com.renretix.main.installreferrer.actions

import com.renretix.main.installreferrer.infrastructure.DefaultDeepLinkRepository
import com.renretix.main.installreferrer.infrastructure.DefaultPerformanceService
import com.renretix.main.installreferrer.infrastructure.PeyaSessionService
import com.renretix.main.installreferrer.infrastructure.PlayStoreDeepLinkService
import domain.DefaultLaunchService
import domain.DeepLinkRepository
import domain.DeepLinkResult
import domain.DeepLinkService
import domain.LaunchService
import domain.PerformanceService
import domain.SessionService
import jobs.JobCompletion
import state.StateStream

public class SaveInstallReferrerDeepLink(
    deeplinkService: PlayStoreDeepLinkService,
    deepLinkRepository: DefaultDeepLinkRepository,
    launchService: DefaultLaunchService,
    sessionService: PeyaSessionService,
    performanceService: DefaultPerformanceService,
    private val jobNotifier: StateStream<Boolean>,
) {
    private val deeplinkService: DeepLinkService = deeplinkService
    private val deepLinkRepository: DeepLinkRepository = deepLinkRepository
    private val launchService: LaunchService = launchService
    private val sessionService: SessionService = sessionService
    private val performanceService: PerformanceService = performanceService

    public suspend fun execute(): Unit {
        this@SaveInstallReferrerDeepLink.performanceService.start()
        // When canLaunch is false, nothing is launched or requested, yet the measurement is still
        // stopped and completion still reported.
        if (this@SaveInstallReferrerDeepLink.launchService.canLaunch()) {
            this@SaveInstallReferrerDeepLink.launchService.launch()
            // A null result skips both saving and session storage and goes straight to the shared
            // finish steps.
            val deepLinkResult: DeepLinkResult? = this@SaveInstallReferrerDeepLink.deeplinkService.requestDeferredDeepLink()
            if (deepLinkResult != null) {
                this@SaveInstallReferrerDeepLink.deepLinkRepository.save(deepLinkResult)
                // The whole result is saved even when its deepLink is null, but only a non-null
                // link string reaches the session.
                val deepLink: String? = deepLinkResult.deepLink
                if (deepLink != null) {
                    this@SaveInstallReferrerDeepLink.sessionService.store(deepLink)
                }

                this@SaveInstallReferrerDeepLink.performanceService.stop()
                JobCompletion.notifyCompleted(this@SaveInstallReferrerDeepLink.jobNotifier)
            } else {
                this@SaveInstallReferrerDeepLink.performanceService.stop()
                JobCompletion.notifyCompleted(this@SaveInstallReferrerDeepLink.jobNotifier)
            }
        } else {
            this@SaveInstallReferrerDeepLink.performanceService.stop()
            JobCompletion.notifyCompleted(this@SaveInstallReferrerDeepLink.jobNotifier)
        }
    }
}
