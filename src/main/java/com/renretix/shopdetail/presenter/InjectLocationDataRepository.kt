/*
 * Resolves a LocationDataRepository from Koin when invoked, reusing the component, qualifier and
 * parameter factory captured at construction for every lookup it performs.
 */
package com.renretix.shopdetail.presenter

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.location.repositories.LocationDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectLocationDataRepository(private val thisInject: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): Function0<LocationDataRepository> {
  /**
   * Type-based lookup by LocationDataRepository::class; combined with the qualifier it must match
   * exactly one registered definition or Koin raises an error.
   */
  override operator fun invoke(): LocationDataRepository = thisInject.getKoin().get(LocationDataRepository::class, qualifier, parameters)
}
