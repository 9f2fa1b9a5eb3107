/*
 * Builds a RepeatOrderCreateCartTask for Koin through its no-argument constructor, needing nothing
 * from the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.repeatorderdetail.RepeatOrderCreateCartTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RepeatOrderCreateCartTaskFactory :
  Function2<Scope, DefinitionParameters, RepeatOrderCreateCartTask> {
  /**
   * Scope and parameters are both ignored; each invocation creates a separate task object.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    RepeatOrderCreateCartTask()
}
