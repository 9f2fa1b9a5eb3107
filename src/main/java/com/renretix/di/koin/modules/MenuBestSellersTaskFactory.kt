/*
 * Builds a MenuBestSellersTask for Koin, taking its one constructor dependency from the scope by
 * the expected type.
 */
package com.renretix.di.koin.modules

import com.renretix.shopdetail.api.bestsellers.MenuBestSellersTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MenuBestSellersTaskFactory :
  Function2<Scope, DefinitionParameters, MenuBestSellersTask> {
  /**
   * Parameters are ignored; resolution depends only on the scope's registered definitions.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    MenuBestSellersTask(scope.get())
}
