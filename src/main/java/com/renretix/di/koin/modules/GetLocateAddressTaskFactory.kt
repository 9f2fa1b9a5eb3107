/*
 * Builds a GetLocateAddressTask for Koin, filling its one constructor argument from the scope by
 * inferred type.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.common.GetLocateAddressTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLocateAddressTaskFactory :
  Function2<Scope, DefinitionParameters, GetLocateAddressTask> {
  /**
   * The scope must hold a matching definition; parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    GetLocateAddressTask(scope.get())
}
