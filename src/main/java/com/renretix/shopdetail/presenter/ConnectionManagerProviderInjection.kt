/*
 * Resolves a ConnectionManagerProvider from the component's Koin container, optionally narrowed by
 * a qualifier and definition parameters.
 */
package com.renretix.shopdetail.presenter

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * With both left null, Koin returns the default definition with no parameters.
 */
fun PeyaKoinComponent.connectionManagerProviderInjection(qualifier: Qualifier? = null, parameters: ParametersDefinition? = null): ConnectionManagerProvider =
        getKoin().get(qualifier, parameters)
