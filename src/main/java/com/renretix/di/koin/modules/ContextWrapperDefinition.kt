/*
 * Provides ContextWrapperI by creating a BaseContextWrapper with no arguments; appModule registers
 * it as single, so the whole Koin context shares one wrapper instance.
 */
package com.renretix.di.koin.modules

import com.renretix.baseui.deprecated.interfaces.ContextWrapperI
import com.renretix.presenters.base.BaseContextWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ContextWrapperDefinition : (Scope, DefinitionParameters) -> ContextWrapperI {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ContextWrapperI {
        return BaseContextWrapper()
    }
}
