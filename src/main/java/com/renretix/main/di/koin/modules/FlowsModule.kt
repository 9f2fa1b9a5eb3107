/*
 * Registers a factory that, on each resolution, asks the container's FlowsProvider for a fresh
 * provideFlows() result.
 */
package com.renretix.main.di.koin.modules

import org.koin.core.module.Module
import org.koin.dsl.module
import flows.FlowsProvider

private val flowsImplModule = module {
    factory { get<FlowsProvider>().provideFlows() }
}

fun getFlowsImplModule(): Module = flowsImplModule
