/*
 * Builds a GetRestaurantTask from two scope-resolved dependencies: the connection provider and the
 * restaurant hours and schedule manager.
 */
package com.renretix.di.koin.modules

import com.renretix.managers.RestaurantHoursAndScheduleManager
import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shoplist.ui.presenter.tasks.GetRestaurantTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object GetRestaurantTaskFactory : Function2<Scope, DefinitionParameters, GetRestaurantTask> {
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetRestaurantTask {
		// Arguments are resolved left to right, so a missing ConnectionManagerProvider fails
		// before the schedule manager is looked up. The definition parameters are ignored.
		return GetRestaurantTask(scope.get<ConnectionManagerProvider>(), scope.get<RestaurantHoursAndScheduleManager>())
	}
}
