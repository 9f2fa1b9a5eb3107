/*
 * Source-only annotation marking strings that hold one of these strategy type values.
 */
package com.renretix.fintech_payments.webview.domain

@Retention(AnnotationRetention.SOURCE)
annotation class GetResultStrategyType {
    companion object {
        const val ADD_INSTRUMENT = "add_instrument"
        const val CASH = "cash"
    }
}
