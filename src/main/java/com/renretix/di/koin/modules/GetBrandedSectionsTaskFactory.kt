/*
 * Builds a GetBrandedSectionsTask for Koin, taking its ConnectionManagerProvider from the scope
 * that resolves the definition.
 */
package com.renretix.di.koin.modules

import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shopdetail.api.GetBrandedSectionsTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object GetBrandedSectionsTaskFactory : Function2<Scope, DefinitionParameters, GetBrandedSectionsTask> {
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetBrandedSectionsTask {
		// The definition parameters go unused, and scope.get fails at resolution time when no
		// provider is bound.
		return GetBrandedSectionsTask(scope.get<ConnectionManagerProvider>())
	}
}
