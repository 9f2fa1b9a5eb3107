/*
 * Builds a GetLocationTask for Koin, resolving its single dependency from the scope by the
 * constructor's expected type.
 */
package com.renretix.di.koin.modules

import com.renretix.shoplist.ui.presenter.tasks.GetLocationTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLocationTaskFactory : Function2<Scope, DefinitionParameters, GetLocationTask> {
  /**
   * Definition parameters are never read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    GetLocationTask(scope.get())
}
