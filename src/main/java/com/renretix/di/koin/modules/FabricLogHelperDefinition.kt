/*
 * Bridges Hilt into Koin: instead of constructing the helper, it fetches FabricLogHelperI from the
 * Hilt entry point HiltProviderToKoin.
 */
package com.renretix.di.koin.modules

import com.renretix.baseui.deprecated.interfaces.FabricLogHelperI
import com.renretix.di.ext.androidContext
import com.renretix.di.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FabricLogHelperDefinition : (Scope, DefinitionParameters) -> FabricLogHelperI {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): FabricLogHelperI {
        // Needs the Android context from the Koin scope; EntryPoints.get resolves the Hilt entry
        // point from that context.
        return EntryPoints.get(scope.androidContext(), HiltProviderToKoin::class.java).getFabricLogHelperI()
    }
}
