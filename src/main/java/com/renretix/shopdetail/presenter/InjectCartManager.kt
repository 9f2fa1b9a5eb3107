/*
 * Resolves a CartManager from the Koin container on demand, wrapped as a no-argument function that
 * callers can hold and invoke later.
 */
package com.renretix.shopdetail.presenter

import com.renretix.cart.service.CartManager
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectCartManager(private val thisInject: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): Function0<CartManager> {
  /**
   * Every call repeats the lookup; a null qualifier selects the unnamed definition, and Koin
   * throws if no matching definition is registered.
   */
  override operator fun invoke(): CartManager = thisInject.getKoin().get(CartManager::class, qualifier, parameters)
}
