/*
 * Collects the string tags that name each kind of action; each action class shown here passes one
 * of them to Action.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base

/**
 * SOURCE retention drops the annotation after compilation, so it cannot be read at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ActionType {
    companion object {
        const val NAVIGATE = "NAVIGATE"
        const val WEBVIEW = "WEBVIEW"
        const val NAVIGATE_BACK = "NAVIGATE_BACK"
        const val TRACKING = "TRACKING"
        const val DISMISS_BANNER = "DISMISS_BANNER"
        const val SELECT_INSTRUMENT = "SELECT_INSTRUMENT"
    }
}
