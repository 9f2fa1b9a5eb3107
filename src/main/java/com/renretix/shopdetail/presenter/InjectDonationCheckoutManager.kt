/*
 * Resolves a DonationCheckoutManager from the component's Koin instance each time it is invoked,
 * using the qualifier and optional parameter factory captured at construction.
 */
package com.renretix.shopdetail.presenter

import com.renretix.commons.flows.donations.DonationCheckoutManager
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectDonationCheckoutManager(private val thisInject: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): Function0<DonationCheckoutManager> {
  /**
   * Whether repeated calls return the same object depends on how the definition is declared in
   * Koin (single or factory), not on this class.
   */
  override operator fun invoke(): DonationCheckoutManager = thisInject.getKoin().get(DonationCheckoutManager::class, qualifier, parameters)
}
