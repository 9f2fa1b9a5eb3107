/*
 * Provides GroceriesDetailTrackingManager lazily: the captured component, qualifier and parameters
 * are combined into a single Koin get call each time the function is invoked.
 */
package com.renretix.shopdetail.presenter

import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectGroceriesDetailTrackingManager(private val thisInject: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): Function0<GroceriesDetailTrackingManager> {
  /**
   * Each invocation performs a new container lookup; caching the result, if wanted, is up to
   * whoever holds this function, since nothing here stores it.
   */
  override operator fun invoke(): GroceriesDetailTrackingManager = thisInject.getKoin().get(GroceriesDetailTrackingManager::class, qualifier, parameters)
}
