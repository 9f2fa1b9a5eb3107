package com.renretix.fintech_checkout.summary.presentation.view.flow

import androidx.annotation.Keep

/**
 * Redirect destinations within the fintech checkout flow.
 */
@Keep
enum class RedirectType {
    /**
     * The user payment instruments screen.
     */
    USER_PAYMENT_INSTRUMENTS,

    /**
     * Fallback for unrecognized values.
     */
    UNKNOWN,
}
