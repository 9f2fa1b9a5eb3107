/*
 * Hands out a fresh, empty DataDT.Builder on every invoke; appModule registers it as a factory, so
 * builders are never shared.
 */
package com.renretix.di.koin.modules

import com.renretix.models.apidata.DataDT
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataDtBuilderDefinition : (Scope, DefinitionParameters) -> DataDT.Builder {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DataDT.Builder {
        return DataDT.Builder()
    }
}
