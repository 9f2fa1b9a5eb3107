/*
 * Acts as a deferred provider of CheckoutStateRepository: the component, qualifier and parameter
 * factory are captured now, and the actual Koin resolution happens only when invoked.
 */
package com.renretix.shopdetail.presenter

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.checkout.CheckoutStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectCheckoutStateRepository(private val thisInject: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): Function0<CheckoutStateRepository> {
  /**
   * Parameters stay an unevaluated lambda, so Koin calls it only if it must build a new instance;
   * a null lambda means no parameters.
   */
  override operator fun invoke(): CheckoutStateRepository = thisInject.getKoin().get(CheckoutStateRepository::class, qualifier, parameters)
}
