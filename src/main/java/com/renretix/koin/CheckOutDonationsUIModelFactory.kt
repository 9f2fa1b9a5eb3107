/*
 * Returns a fresh CheckOutDonationsUIModel on each call, taking nothing from the Koin scope or its
 * definition parameters.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.donations.CheckOutDonationsUIModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun CheckOutDonationsUIModelFactory(scope: Scope, parameters: DefinitionParameters): CheckOutDonationsUIModel {
    return CheckOutDonationsUIModel()
}
