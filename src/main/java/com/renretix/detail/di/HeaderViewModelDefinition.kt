/*
 * Assembles a HeaderViewModel from three scope lookups, one of them qualified, and hands them to
 * the constructor in its positional order; the definition parameters are not used.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.businesslogic.utils.HeaderUtils
import com.renretix.detail.businesslogic.viewmodel.HeaderViewModel
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object HeaderViewModelDefinition : Function2<Scope, DefinitionParameters, HeaderViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): HeaderViewModel {

        // The qualifier must equal the name UtilsModule uses when registering the HeaderUtils
        // factory, because an unqualified lookup would not match that qualified definition.
        val headerUtils = scope.get<HeaderUtils>(qualifier = named("HeaderViewModel"))
        // The explicit types decide which definitions these two lookups resolve.
        val fwf: GenericFwfManager = scope.get()
        val fmi: FwfManagerInterface = scope.get()

        return HeaderViewModel(
            headerUtils,
            fwf,
            fmi,
        )
    }
}
