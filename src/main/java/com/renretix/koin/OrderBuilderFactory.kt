/*
 * Builds the OrderBuilder for Koin, returning OrderBuilderImpl behind the OrderBuilder interface.
 * It ties together the other checkout definitions in this package: the discount manager, the
 * device information helper, the order wrapper and the payment data manager, plus session, current
 * state, delivery time and checkout state objects.
 */
package com.renretix.koin

import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper
import com.renretix.checkout.businesslogic.entities.OrderBuilder
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.CurrentState
import com.renretix.paymentmethods.PaymentDataManager
import com.renretix.presenters.checkout.accounting.DiscountManager
import com.renretix.presenters.checkout.deviceinfo.DeviceInformationHelper
import com.renretix.presenters.checkout.order.OrderBuilderImpl
import com.renretix.presenters.checkout.wrappers.CheckOutOrderWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderBuilderFactory : Function2<Scope, DefinitionParameters, OrderBuilder> {
    override fun invoke(scope: Scope, it: DefinitionParameters): OrderBuilder {
        // Eight dependencies are passed by position, so their order must follow the
        // OrderBuilderImpl constructor. CheckOutOrderWrapper is also a dependency of
        // PaymentDataManager; both receive one instance only if that type is registered as a
        // single.
        return OrderBuilderImpl(scope.get<DiscountManager>(), scope.get<Session>(), scope.get<CheckoutStateRepository>(), scope.get<CurrentState>(), scope.get<CheckOutOrderWrapper>(), scope.get<DeviceInformationHelper>(), scope.get<DeliveryTimeHelper>(), scope.get<PaymentDataManager>())
    }
}
