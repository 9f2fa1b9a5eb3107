/*
 * Builds a LauncherTask that is given an InitialDataConnectionManager and a ShopListTask, both
 * pulled from the Koin scope.
 */
package com.renretix.di.koin.modules

import com.renretix.services.initialdata.InitialDataConnectionManager
import com.renretix.shoplist.ui.presenter.tasks.LauncherTask
import com.renretix.shoplist.ui.presenter.tasks.ShopListTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object LauncherTaskFactory : Function2<Scope, DefinitionParameters, LauncherTask> {
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LauncherTask {
		// ShopListTask must be bound in the scope as well as the manager. The first missing one,
		// resolved left to right, stops construction.
		return LauncherTask(scope.get<InitialDataConnectionManager>(), scope.get<ShopListTask>())
	}
}
