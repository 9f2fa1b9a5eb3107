/*
 * Koin module block registering the pickup text provider as a per-request factory.
 */
package com.renretix.detail.di

import org.koin.core.module.Module

internal val providerModuleDeclaration: Module.() -> Unit = {
    factory { PickupTextProviderFactory.invoke(this, it) }
}
