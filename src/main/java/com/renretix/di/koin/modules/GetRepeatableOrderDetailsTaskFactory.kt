/*
 * Builds a GetRepeatableOrderDetailsTask for Koin, with its single constructor argument resolved
 * from the scope by inferred type.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.common.GetRepeatableOrderDetailsTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRepeatableOrderDetailsTaskFactory :
  Function2<Scope, DefinitionParameters, GetRepeatableOrderDetailsTask> {
  /**
   * A matching definition must exist in the scope; parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    GetRepeatableOrderDetailsTask(scope.get())
}
