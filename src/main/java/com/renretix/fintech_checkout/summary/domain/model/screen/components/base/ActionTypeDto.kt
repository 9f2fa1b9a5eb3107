/*
 * Holds action-kind string constants; the annotation is source-only, so callers use only its
 * companion constants.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

@Retention(AnnotationRetention.SOURCE)
annotation class ActionTypeDto {
    companion object {
        const val UNKNOWN = "UNKNOWN"
        const val ACTION_NAVIGATE = "NAVIGATE"
        const val ACTION_TRACKING = "TRACKING"
    }
}
