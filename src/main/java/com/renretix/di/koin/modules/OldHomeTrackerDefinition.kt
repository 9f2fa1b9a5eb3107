/*
 * Koin definition that creates a new OldHomeTracker with no arguments, and reads neither the scope
 * nor the parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.shoplist.ui.viewmodel.OldHomeTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OldHomeTrackerDefinition : (Scope, DefinitionParameters) -> OldHomeTracker {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OldHomeTracker =
        OldHomeTracker()

}
