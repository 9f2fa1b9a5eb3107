/*
 * Provides a ShippingCostRepository by delegating to the Koin container of the captured component
 * each time the wrapper is invoked, rather than at construction.
 */
package com.renretix.shopdetail.presenter

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.services.restaurantmanager.ShippingCostRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectShippingCostRepository(private val thisInject: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): Function0<ShippingCostRepository> {
  /**
   * The parameter lambda is passed unevaluated so Koin runs it only while building an instance;
   * null means the definition receives no parameters.
   */
  override operator fun invoke(): ShippingCostRepository = thisInject.getKoin().get(ShippingCostRepository::class, qualifier, parameters)
}
