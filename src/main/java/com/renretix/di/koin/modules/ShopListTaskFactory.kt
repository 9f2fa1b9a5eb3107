/*
 * Builds a ShopListTask for Koin, filling its one constructor argument from the scope by inferred
 * type.
 */
package com.renretix.di.koin.modules

import com.renretix.shoplist.ui.presenter.tasks.ShopListTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopListTaskFactory : Function2<Scope, DefinitionParameters, ShopListTask> {
  /**
   * Parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    ShopListTask(scope.get())
}
