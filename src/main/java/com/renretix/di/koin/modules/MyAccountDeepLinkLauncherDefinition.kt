/*
 * Koin definition that returns a new MyAccountDeepLinkLauncher built with no arguments, and
 * ignores both the scope and the parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.command.MyAccountDeepLinkLauncher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyAccountDeepLinkLauncherDefinition : (Scope, DefinitionParameters) -> MyAccountDeepLinkLauncher {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyAccountDeepLinkLauncher =
        MyAccountDeepLinkLauncher()
}
