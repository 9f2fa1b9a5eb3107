/*
 * Builds a PrescriptionTask for Koin, with its single constructor argument resolved from the scope
 * by inferred type.
 */
package com.renretix.di.koin.modules

import com.renretix.prescription.PrescriptionTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrescriptionTaskFactory : Function2<Scope, DefinitionParameters, PrescriptionTask> {
  /**
   * Definition parameters are never read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    PrescriptionTask(scope.get())
}
