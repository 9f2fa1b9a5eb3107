/*
 * Builds a GroupTask with the connection provider taken from the resolving Koin scope.
 */
package com.renretix.di.koin.modules

import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shoplist.ui.presenter.tasks.GroupTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object GroupTaskFactory : Function2<Scope, DefinitionParameters, GroupTask> {
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GroupTask {
		// Raises Koin's resolution error if the scope has no ConnectionManagerProvider binding.
		return GroupTask(scope.get<ConnectionManagerProvider>())
	}
}
