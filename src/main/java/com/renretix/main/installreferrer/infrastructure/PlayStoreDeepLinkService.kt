package com.renretix.main.installreferrer.infrastructure

import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import domain.DeepLinkResult
import domain.DeepLinkService
import kotlinx.coroutines.flow.first

/**
 * Implementation of the DeepLinkService interface using the PlayStore Install Referrer library.
 *
 * This service retrieves deferred deep links from the Play Store after installation.
 *
 * @property installReferrerClient Client used to interact with the PlayStore install referrer API.
 * @property stateListener Listener for handling install referrer connection states.
 * @property logger Logs errors raised while reading the install referrer.
 */
public class PlayStoreDeepLinkService(
    private var installReferrerClient: InstallReferrerClient?,
    private val stateListener: PlayStoreListener,
    private val logger: PlayStoreUrlProvider,
) : DeepLinkService {
    override suspend fun requestDeferredDeepLink(): DeepLinkResult? {
        var deepLinkResult: DeepLinkResult? = null

        installReferrerClient?.startConnection(stateListener)
        try {
            // Suspends until the listener emits any non-null state. The state's value is never
            // inspected; any state triggers the referrer read.
            stateListener.connectionState().first { it != null }?.let { stateChange ->
                deepLinkResult = installReferrerClient?.installReferrer?.parseDeepLink()
            }
        } catch (e: Exception) {
            // Failures are logged and leave the result null, so callers see the same outcome as
            // "no link".
            logger.log(e)
        } finally {
            // Runs on success and on failure, so the connection is always closed.
            installReferrerClient?.endConnection()
        }

        return deepLinkResult
    }

    private companion object {
        /**
         * Parses the install referrer response to extract the deep link.
         *
         * The referrer URL is expected to start with a "deeplink=" parameter.
         *
         * @return A DeepLinkResult containing the extracted deep link, or null if not found.
         */
        fun ReferrerDetails.parseDeepLink(): DeepLinkResult? {
            val referrer = installReferrer ?: return null
            // Decoding comes before the prefix check, so an encoded "deeplink%3D..." also matches.
            val decodedReferrer = Uri.decode(referrer)

            if (!decodedReferrer.startsWith("deeplink=")) {
                return null
            }

            val deepLink = decodedReferrer.split("deeplink=").last()

            return DeepLinkResult(deepLink = deepLink)
        }
    }
}
