/*
 * Maps a payment rejection code to a localized message through ResourceProvider. It returns an
 * empty string for null or unknown codes.
 */
package com.renretix.activities.checkout

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.R
import com.renretix.models.extensions.empty
import com.renretix.repository.ResourceProvider
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
object PaymentErrorUtils {
    /**
     * Lets Java callers call the method on the class directly.
     */
    @JvmStatic
    fun provideRejectedReason(rejectedReason: String?): String {
        // Each branch inside let returns from the function, so the elvis part runs only when
        // rejectedReason is null.
        rejectedReason?.let {
            // Matching is exact. For example, "expired.error" gives the expired-card text, but
            // "EXPIRED.error" goes to else and returns empty.
            return when (it) {
                "invalid.error" -> ResourceProvider.getString(R.string.payment_error_card_invalid_state)
                "expired.error" -> ResourceProvider.getString(R.string.payment_error_card_expired_state)
                "insufficient.funds.error" -> ResourceProvider.getString(R.string.payment_error_card_insufficient_funds_state)
                "blocked.card" -> ResourceProvider.getString(R.string.payment_error_card_blocked_state)
                else -> String.empty()
            }
        } ?: return String.empty()
    }
}
