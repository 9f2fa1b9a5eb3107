/*
 * Builds the GetPushReviewTask from the oldversion package, a different type from the one
 * GetPushReviewTaskFactory returns, resolving its dependency from the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.userorders.oldversion.tasks.GetPushReviewTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OldVersionGetPushReviewTaskFactory :
  Function2<Scope, DefinitionParameters, GetPushReviewTask> {
  /**
   * Parameters are unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    GetPushReviewTask(scope.get())
}
