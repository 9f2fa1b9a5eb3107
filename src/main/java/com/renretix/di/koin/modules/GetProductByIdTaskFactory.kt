/*
 * Koin factory function that creates a GetProductByIdTask wired to the scope's
 * ConnectionManagerProvider.
 */
package com.renretix.di.koin.modules

import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shopdetail.api.product.GetProductByIdTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object GetProductByIdTaskFactory : Function2<Scope, DefinitionParameters, GetProductByIdTask> {
	/**
	 * Matches Koin's (Scope, DefinitionParameters) to T definition shape, and any parameters the
	 * caller passes are discarded.
	 */
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetProductByIdTask {
		return GetProductByIdTask(scope.get<ConnectionManagerProvider>())
	}
}
