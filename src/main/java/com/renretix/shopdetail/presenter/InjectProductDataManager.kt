/*
 * Turns the Koin lookup of ProductDataManager into a callable provider, resolving it from the
 * captured component only when the function is invoked.
 */
package com.renretix.shopdetail.presenter

import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectProductDataManager(private val thisInject: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): Function0<ProductDataManager> {
  /**
   * A null qualifier selects the default binding, and each call re-resolves rather than reusing a
   * previous result.
   */
  override operator fun invoke(): ProductDataManager = thisInject.getKoin().get(ProductDataManager::class, qualifier, parameters)
}
