/*
 * Koin factory function that builds a GenericFwfManagerImp, resolving its fwfExecutor from the
 * calling scope by its declared type.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.manager.GenericFwfManagerImp
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GenericFwfManagerFactory : (Scope, DefinitionParameters) -> GenericFwfManager {
    /**
     * Resolution fails when invoked if no executor definition is visible from the scope.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GenericFwfManager =
        GenericFwfManagerImp(fwfExecutor = scope.get())
}
