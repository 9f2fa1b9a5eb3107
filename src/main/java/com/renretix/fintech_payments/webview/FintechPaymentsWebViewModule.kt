/*
 * Registers a Koin module whose factories create a new strategy factory and fragment builder on
 * every injection.
 */
package com.renretix.fintech_payments.webview

import com.renretix.fintech_payments.webview.domain.GetResultStrategyFactory
import com.renretix.fintech_payments.webview.presentation.view.WebFragmentBuilder
import org.koin.dsl.module

val addInstrument = module {
    factory { GetResultStrategyFactory() }
    factory { WebFragmentBuilder() }
}
