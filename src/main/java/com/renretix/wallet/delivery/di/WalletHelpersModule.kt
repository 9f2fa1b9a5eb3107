/*
 * Registers PaymentMethodHelper as a Koin single, so its PaymentState is resolved once.
 */
package com.renretix.wallet.delivery.di

import org.koin.core.module.Module
import org.koin.dsl.module

internal val helpers: Module = module {
    single(definition = PaymentMethodHelperDefinition)
}
