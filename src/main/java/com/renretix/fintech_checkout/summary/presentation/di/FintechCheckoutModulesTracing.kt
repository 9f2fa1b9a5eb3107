/*
 * Registers the three checkout tracer types on whatever Koin module the caller passes in, and
 * nothing is resolvable until this object is invoked with that module.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.domain.tracing.CheckoutTracer
import com.renretix.fintech_checkout.summary.domain.tracing.PaymentMethodTracer
import com.renretix.fintech_checkout.summary.domain.tracing.SummaryTracer
import org.koin.core.module.Module

/**
 * Fintech checkout tracing definitions, registered as factories
 */
internal object FintechCheckoutModulesTracing : (Module) -> Unit {
    override fun invoke(module: Module): Unit = module.run {
        // Each injection point gets a new tracer, so no tracer state is shared between consumers.
        factory<CheckoutTracer> { CheckoutTracer() }
        factory<SummaryTracer> { SummaryTracer() }
        factory<PaymentMethodTracer> { PaymentMethodTracer() }
    }
}
