/*
 * Builds a RepeatOrderCreateViewTask for Koin through its no-argument constructor, independent of
 * the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.repeatorderdetail.RepeatOrderCreateViewTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RepeatOrderCreateViewTaskFactory :
  Function2<Scope, DefinitionParameters, RepeatOrderCreateViewTask> {
  /**
   * Scope and parameters go unused; every call returns a new task instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    RepeatOrderCreateViewTask()
}
