/*
 * Creates a GetRepeatableOrdersTask from the ConnectionManagerProvider found in the given Koin
 * scope.
 */
package com.renretix.di.koin.modules

import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shoplist.ui.presenter.tasks.GetRepeatableOrdersTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object GetRepeatableOrdersTaskFactory : Function2<Scope, DefinitionParameters, GetRepeatableOrdersTask> {
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetRepeatableOrdersTask {
		// The provider is resolved on each invoke, so a missing binding surfaces as a Koin
		// resolution error when this task is requested.
		return GetRepeatableOrdersTask(scope.get<ConnectionManagerProvider>())
	}
}
