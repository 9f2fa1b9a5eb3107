/*
 * Koin factory function creating a PostTermsAndConditionsTask on top of the scope's
 * ConnectionManagerProvider.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.terms.api.PostTermsAndConditionsTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object PostTermsAndConditionsTaskFactory : Function2<Scope, DefinitionParameters, PostTermsAndConditionsTask> {
	/**
	 * Ignores the definition parameters and resolves the provider from the scope it is invoked
	 * with, so bindings in that scope take effect.
	 */
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PostTermsAndConditionsTask {
		return PostTermsAndConditionsTask(scope.get<ConnectionManagerProvider>())
	}
}
