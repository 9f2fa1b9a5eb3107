/*
 * Builds CDN image URLs for payment-method icons. The offline and online builders return an empty
 * string for a null or blank icon. Otherwise they append a file name from getPaymentImageName to
 * their own base path, ending in ".png" for offline and "-and.png" for online.
 */
package com.renretix.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.models.extensions.empty
import com.renretix.models.utils.TextNormalizer

/**
 * @deprecated use ImageUrlProvider
 */
@Deprecated(message = "use ImageUrlProvider")
@StabilityInferred(parameters = 0)
object ImageBuilder {

    @JvmStatic
    fun getOfflinePaymentMethodIconUrl(paymentMethodIcon: String?, create: Boolean = false): String {
        return when {
            paymentMethodIcon.isNullOrBlank() -> String.empty()
            else -> "https://images.cdn.example/image/app/payment-methods/${getPaymentImageName(paymentMethodIcon, create, true)}"
        }
    }

    @JvmStatic
    fun getOnlinePaymentMethodIconUrl(paymentMethodIcon: String?, create: Boolean = false): String {
        return when {
            paymentMethodIcon.isNullOrBlank() -> String.empty()
            else -> "https://images.cdn.example/image/app/payment-methods/online-payments/checkout/${getPaymentImageName(paymentMethodIcon, create, false)}"
        }
    }

    @JvmStatic
    fun getPaymentImageName(fileName: String, create: Boolean, offline: Boolean = false): String {
        return when {
            create -> "pay-${TextNormalizer.formatText(fileName).lowercase().replace(" ", "-")}${getSuffixPaymentImage(offline)}"
            else -> fileName.replace(".png", getSuffixPaymentImage(offline))
        }
    }

    @JvmStatic
    fun getS3PaymentMethodIconUrl(fileName: String): String {
        // Unlike the two builders above, this has no null or blank check, and fileName is appended
        // as given.
        return "https://img.static.example/payment-methods/$fileName"
    }

    private fun getSuffixPaymentImage(offline: Boolean) = if (offline) {
        ".png"
    } else {
        "-and.png"
    }
}
