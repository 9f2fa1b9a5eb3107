/*
 * Koin definition function that builds a ShopListFilteredTask around the scope's
 * ConnectionManagerProvider.
 */
package com.renretix.di.koin.modules

import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shoplist.ui.presenter.tasks.ShopListFilteredTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object ShopListFilteredTaskFactory : Function2<Scope, DefinitionParameters, ShopListFilteredTask> {
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ShopListFilteredTask {
		// Resolves the provider on every invoke, so Koin's binding decides which provider instance
		// each new task receives.
		return ShopListFilteredTask(scope.get<ConnectionManagerProvider>())
	}
}
