/*
 * Creates the InitialDataConnectionManager for Koin from the AppInitClient bound in the scope,
 * rather than from a ConnectionManagerProvider.
 */
package com.renretix.di.koin.modules

import com.renretix.servicecore.services.AppInitClient
import com.renretix.services.initialdata.InitialDataConnectionManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object InitialDataConnectionManagerFactory : Function2<Scope, DefinitionParameters, InitialDataConnectionManager> {
	/**
	 * Needs an AppInitClient binding in the scope, and any caller parameters are ignored.
	 */
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): InitialDataConnectionManager {
		return InitialDataConnectionManager(scope.get<AppInitClient>())
	}
}
