/*
 * Supplies a GroceriesCartRepository by querying Koin through the captured component, the
 * repository that the presenter's groceries cart startup later calls startCart on.
 */
package com.renretix.shopdetail.presenter

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectGroceriesCartRepository(private val thisInject: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): Function0<GroceriesCartRepository> {
  /**
   * The optional parameter lambda is forwarded untouched, so any values it produces reach the
   * repository's definition only when Koin creates an instance.
   */
  override operator fun invoke(): GroceriesCartRepository = thisInject.getKoin().get(GroceriesCartRepository::class, qualifier, parameters)
}
