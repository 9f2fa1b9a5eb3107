/*
 * Creates a GetSwimlaneTask for Koin using the ConnectionManagerProvider resolved from the
 * supplied scope.
 */
package com.renretix.di.koin.modules

import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shoplist.ui.presenter.tasks.GetSwimlaneTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object GetSwimlaneTaskFactory : Function2<Scope, DefinitionParameters, GetSwimlaneTask> {
	/**
	 * The object holds no state, so the same instance can serve as the definition function on
	 * every call. The parameters are unused.
	 */
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetSwimlaneTask {
		return GetSwimlaneTask(scope.get<ConnectionManagerProvider>())
	}
}
