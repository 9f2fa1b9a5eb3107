/*
 * Binds MWebBaseUrlProvider to MWebBaseUrlProviderImpl. Each invoke constructs the implementation
 * with no arguments, so callers asking Koin for the interface receive that class.
 */
package com.renretix.di.koin.modules

import com.renretix.legal.MWebBaseUrlProvider
import com.renretix.legal.MWebBaseUrlProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MWebBaseUrlProviderFactory : Function2<Scope, DefinitionParameters, MWebBaseUrlProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MWebBaseUrlProvider = MWebBaseUrlProviderImpl()
}
