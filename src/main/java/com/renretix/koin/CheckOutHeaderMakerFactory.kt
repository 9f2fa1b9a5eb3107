/*
 * Supplies the CheckOutHeaderMaker type with a CheckOutHeaderVariantMaker, so callers asking for
 * the interface receive this implementation. Its eight constructor arguments all come from the
 * Koin scope: the Android context plus seven lookups by type.
 */
package com.renretix.koin

import com.renretix.cart.service.CartManager
import com.renretix.di.ext.androidContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.CurrentState
import com.renretix.presenters.checkout.header.CheckOutHeaderMaker
import com.renretix.presenters.checkout.header.CheckOutHeaderModel
import com.renretix.presenters.checkout.header.CheckOutHeaderVariantMaker
import com.renretix.servicecore.repositories.ConfigurationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun CheckOutHeaderMakerFactory(scope: Scope, parameters: DefinitionParameters): CheckOutHeaderMaker {
    // Each get uses a null qualifier, so Koin throws if any of these types has no definition among
    // the loaded modules. CheckOutHeaderModel is a factory entry, so each maker gets its own new
    // model.
    return CheckOutHeaderVariantMaker(scope.androidContext(),scope.get<CheckoutStateRepository>(null), scope.get<Session>(null), scope.get<CartManager>(null), scope.get<CheckOutHeaderModel>(null), scope.get<CurrentState>(null), scope.get<ConfigurationRepository>(null), scope.get<LocationDataRepository>(null))
}
