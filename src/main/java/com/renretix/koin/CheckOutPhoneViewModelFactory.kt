/*
 * Builds a CheckOutPhoneViewModel from the Android context and the CheckoutStateRepository, both
 * resolved from the Koin scope; definition parameters are ignored.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.phone.CheckOutPhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun CheckOutPhoneViewModelFactory(scope: Scope, parameters: DefinitionParameters): CheckOutPhoneViewModel {
    return CheckOutPhoneViewModel(scope.androidContext(),scope.get<CheckoutStateRepository>(null))
}
