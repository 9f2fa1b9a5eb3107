/*
 * Timing values passed to the error Tooltip's fade animation and its auto-dismissal.
 */
package com.renretix.fintech_checkout.summary.presentation.shipping

internal const val ERROR_DISMISS_AFTER = 3_000L

internal const val ERROR_DURATION = 300L
