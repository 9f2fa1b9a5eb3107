package com.renretix.fintech_checkout.summary.domain.sendorder.usecase

import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.routing.businesslogic.DeeplinkBuilder
import kotlinx.coroutines.Deferred
import routing.ServiceRouter

/**
 * Use case that fetches the device fingerprint via a deeplink service router.
 *
 * <p>This class asynchronously retrieves the device fingerprint using a deep
 * link built with payment-specific constants ({@link #PAYMENT_HOST} and
 * {@link #PAYMENT_PATH}). The result is provided as a {@link Deferred}
 * containing the fingerprint string, or an empty string if the fingerprint
 * cannot be obtained.</p>
 */
public class GetDeviceFingerprint(private val serviceRouter: ServiceRouter) {

    public companion object {
        const val PAYMENT_HOST = "payment"
        const val PAYMENT_PATH = "get_fingerprint"
        const val FINGERPRINT_KEY = "fingerprint"
    }

    /**
     * Fetches the device fingerprint asynchronously.
     *
     * @return a {@link Deferred} containing the fingerprint string, or an empty
     *         string if the fingerprint is not available
     */
    public operator fun invoke(): Deferred<String> = CoroutineLauncher.Async {
        // Host and path give the payment fingerprint deeplink; build(true) produces the string
        // handed to the router.
        val paymentDeepLink = DeeplinkBuilder().apply {
            host(PAYMENT_HOST)
            path(PAYMENT_PATH)
        }.build(true)
        // A reply that is not a map, lacks the key, or holds null yields an empty string, never
        // null. A non-string value under the key fails the cast and throws.
        return@Async (getDeviceFingerprintFromDeeplink(paymentDeepLink)?.get(FINGERPRINT_KEY) as String?).orEmpty()
    }

    /**
     * The router is asked for a raw Map, so key and value types are unchecked; a reply of any
     * other type becomes null here.
     */
    private suspend fun getDeviceFingerprintFromDeeplink(paymentDeepLink: String) =
        serviceRouter.open(paymentDeepLink, Map::class.java) as? Map<String, Any>
}
