/*
 * Assembles a PlusCheckOutManager from eight scope lookups covering checkout, session, current
 * state, payment state, location and the Plus helpers. PlusGtmHandler and PlusCheckOutViewModel
 * are factory entries in checkOutModule, so each manager built here receives its own new instance
 * of both.
 */
package com.renretix.koin

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.plus.PlusGtmHandler
import com.renretix.plus.PlusServiceHelper
import com.renretix.presenters.checkout.PlusCheckOutManager
import com.renretix.presenters.checkout.PlusCheckOutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun PlusCheckOutManagerFactory(scope: Scope, parameters: DefinitionParameters): PlusCheckOutManager {
    return PlusCheckOutManager(scope.get<CheckoutStateRepository>(null), scope.get<Session>(null), scope.get<CurrentState>(null), scope.get<PaymentStateRepository>(null), scope.get<PlusGtmHandler>(null), scope.get<PlusServiceHelper>(null), scope.get<PlusCheckOutViewModel>(null), scope.get<LocationDataRepository>(null))
}
