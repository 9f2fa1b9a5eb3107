/*
 * Builds an UpdateFavoriteTask for Koin, resolving its single dependency from the scope by the
 * constructor's expected type.
 */
package com.renretix.di.koin.modules

import com.renretix.shoplist.ui.presenter.tasks.UpdateFavoriteTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateFavoriteTaskFactory :
  Function2<Scope, DefinitionParameters, UpdateFavoriteTask> {
  /**
   * The scope must hold a matching definition.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    UpdateFavoriteTask(scope.get())
}
