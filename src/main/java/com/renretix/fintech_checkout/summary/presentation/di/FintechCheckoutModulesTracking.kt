/*
 * Registers checkout tracking and the send-order error tracker on a caller-supplied Koin module,
 * each as one instance shared by every consumer.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.domain.tracking.FintechCheckoutTracking
import com.renretix.fintech_checkout.summary.presentation.checkout.sendorder.tracker.SendOrderErrorTracker
import org.koin.core.module.Module

/**
 * Fintech checkout tracking definitions
 */
internal object FintechCheckoutModulesTracking : (Module) -> Unit {
    override fun invoke(module: Module): Unit = module.run {
        // The instance is built on first request rather than at startup, and override = false
        // makes a second definition of this type in loaded modules fail instead of replacing it.
        single<FintechCheckoutTracking>(createdAtStart = false, override = false) { FintechCheckoutTracking() }
        single<SendOrderErrorTracker>(createdAtStart = false, override = false) { SendOrderErrorTracker() }
    }
}
