/*
 * Creates a SearchFilteredTask for Koin with the ConnectionManagerProvider from the given scope.
 */
package com.renretix.di.koin.modules

import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shoplist.ui.presenter.tasks.SearchFilteredTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object SearchFilteredTaskFactory : Function2<Scope, DefinitionParameters, SearchFilteredTask> {
	/**
	 * No values can be injected through the definition parameters, since only the scope is read.
	 */
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SearchFilteredTask {
		return SearchFilteredTask(scope.get<ConnectionManagerProvider>())
	}
}
