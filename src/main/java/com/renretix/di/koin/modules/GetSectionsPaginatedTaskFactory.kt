/*
 * Koin definition function that produces a GetSectionsPaginatedTask backed by the scope's
 * ConnectionManagerProvider.
 */
package com.renretix.di.koin.modules

import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shopdetail.api.GetSectionsPaginatedTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object GetSectionsPaginatedTaskFactory : Function2<Scope, DefinitionParameters, GetSectionsPaginatedTask> {
	/**
	 * Reads nothing from the definition parameters, so the task is built with its connection
	 * dependency alone.
	 */
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetSectionsPaginatedTask {
		return GetSectionsPaginatedTask(scope.get<ConnectionManagerProvider>())
	}
}
