/*
 * Declares a source-only string annotation whose only allowed value is SELECT_INSTRUMENT, for lint
 * checks on web-view step names.
 */
package com.renretix.fintech_payments.selectinstruments.domain.actions.navigate

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(value = [(WebViewStepName.SELECT_INSTRUMENT)])
/**
 * annotation class for WebView Step
 *
 */
annotation class WebViewStepName {
    companion object {
        const val SELECT_INSTRUMENT: String = "SELECT_INSTRUMENT"
    }
}
