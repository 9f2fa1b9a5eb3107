/*
 * Wires the install-referrer deep-link action from service-locator components and exposes a flow
 * that reports when its job has finished. init must run first to store the application context,
 * which every factory function reads. The first access to saveInstallReferrerDeepLink then builds
 * each collaborator once, and the lazy delegate caches the result for later reads.
 */
package com.renretix.main.installreferrer.infrastructure.di

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.renretix.main.installreferrer.actions.SaveInstallReferrerDeepLink
import com.renretix.main.installreferrer.infrastructure.PeyaSessionService
import com.renretix.main.installreferrer.infrastructure.PlayStoreDeepLinkService
import com.renretix.main.installreferrer.infrastructure.PlayStoreListener
import com.renretix.main.installreferrer.infrastructure.PlayStoreUrlProvider
import com.renretix.main.installreferrer.infrastructure.ReferrerDeepLinkParser
import com.renretix.main.installreferrer.infrastructure.SessionReferrerHandler
import com.renretix.servicecore.di.ServiceCoreComponent
import core.CoreComponent
import locator.ServiceLocator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import session.SessionComponent
import launch.LaunchServiceStorage

object InstallReferrer {
    private lateinit var appContext: Context
    /**
     * Created once on first use and handed to the deep-link service.
     */
    private val listener by lazy { PlayStoreListener() }
    /**
     * Starts false. The mutable flow is passed to the action, while callers see only the read-only
     * hasFinishedJob view.
     */
    private val jobNotifier = MutableStateFlow(false)
    val hasFinishedJob: StateFlow<Boolean> = jobNotifier

    private fun createSessionReferrer() =
        SessionReferrerHandler(
            session = ServiceLocator[SessionComponent::class.java, appContext].getSession(),
            apiConfigProvider = ServiceLocator[ServiceCoreComponent::class.java, appContext].getApiConfigProvider()
        )

    private fun createPlayStoreDeepLinkService() =
        PlayStoreDeepLinkService(
            client = InstallReferrerClient.newBuilder(appContext).build(),
            listener = listener,
            urlProvider = PlayStoreUrlProvider(
                referrerClientFactory = ServiceLocator[CoreComponent::class.java, appContext].getReferrerClientFactory(),
            )
        )

    /**
     * Opens the "launch_service" preferences file in private mode, so only this app can read it.
     */
    private fun createLaunchServiceStorage() =
        LaunchServiceStorage(
            appContext.getSharedPreferences("launch_service", Context.MODE_PRIVATE)
        )

    private fun createPeyaSessionService() =
        PeyaSessionService(
            store = ServiceLocator[CoreComponent::class.java, appContext].getCredentialsStore()
        )

    /**
     * Reading this before init throws, because the factories read the lateinit appContext. Once it
     * is built, every later read returns the same instance.
     */
    val saveInstallReferrerDeepLink by lazy {
        SaveInstallReferrerDeepLink(
            referrerDetailsProvider = createPlayStoreDeepLinkService(),
            sessionReferrerHandler = createSessionReferrer(),
            launchServiceStorage = createLaunchServiceStorage(),
            peyaSessionService = createPeyaSessionService(),
            referrerDeepLinkParser = ReferrerDeepLinkParser(),
            jobNotifier = jobNotifier
        )
    }

    fun init(appContext: Context) {
        // Keeps the application context rather than the one passed in, so a passed Activity is not
        // held by this singleton.
        this.appContext = appContext.applicationContext
    }
}
