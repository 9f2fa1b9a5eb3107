/*
 * Builds the userorders GetPushReviewTask for Koin, pulling its one dependency from the scope by
 * inferred type.
 */
package com.renretix.di.koin.modules

import com.renretix.userorders.tasks.GetPushReviewTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPushReviewTaskFactory : Function2<Scope, DefinitionParameters, GetPushReviewTask> {
  /**
   * Parameters go unused, so callers cannot override that dependency.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    GetPushReviewTask(scope.get())
}
