/*
 * Bridges Hilt into Koin for ErrorManagerI instead of constructing one. Invoke takes the Android
 * context from the scope, gets the HiltProviderToKoin entry point for that context, and returns
 * the error manager that entry point provides.
 */
package com.renretix.di.koin.modules

import com.renretix.baseui.deprecated.interfaces.ErrorManagerI
import com.renretix.di.ext.androidContext
import com.renretix.di.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorManagerFactory : Function2<Scope, DefinitionParameters, ErrorManagerI> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ErrorManagerI {
        return EntryPoints.get(scope.androidContext(), HiltProviderToKoin::class.java).getErrorManagerI()
    }
}
