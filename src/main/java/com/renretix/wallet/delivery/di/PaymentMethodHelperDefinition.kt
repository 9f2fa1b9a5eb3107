/*
 * Koin definition building PaymentMethodHelper from the container's PaymentState; the explicit
 * type argument pins that lookup to PaymentState.
 */
package com.renretix.wallet.delivery.di

import com.renretix.models.models.payment.PaymentState
import com.renretix.wallet.delivery.checkout.helpers.PaymentMethodHelper
import org.koin.core.definition.Definition

internal val PaymentMethodHelperDefinition: Definition<PaymentMethodHelper> = {
    PaymentMethodHelper(get<PaymentState>())
}
