package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.handlers.validators.AddressFieldValidator
import com.renretix.checkout.businesslogic.handlers.validators.CashAmountFieldValidator
import com.renretix.checkout.businesslogic.handlers.validators.CheckoutValidator
import com.renretix.checkout.businesslogic.handlers.validators.CheckoutValidatorImpl
import com.renretix.checkout.businesslogic.handlers.validators.DeliveryTimeFieldValidator
import com.renretix.checkout.businesslogic.handlers.validators.DeliveryTypeAndPhoneFieldValidator
import com.renretix.checkout.businesslogic.handlers.validators.DocumentFieldValidator
import com.renretix.checkout.businesslogic.handlers.validators.MandatoryAmountFieldValidator
import com.renretix.checkout.businesslogic.handlers.validators.PaymentMethodFieldValidator
import com.renretix.checkout.businesslogic.handlers.validators.PhoneFieldValidator
import com.renretix.checkout.view.adapter.PaymentMethodViewRenderer
import org.koin.dsl.module

/**
 * Koin declarations of the checkout validators
 */
fun fieldsValidatorsModule() = module {
    // Every validator is a factory, so each get() builds a new instance and no validator state is
    // shared between checkouts.
    factory { AddressFieldValidator(get(), get()) }
    factory { CashAmountFieldValidator(get(), get(), get()) }
    factory { DeliveryTimeFieldValidator(get(), get()) }
    factory { DocumentFieldValidator(get(), get(), get()) }
    factory { MandatoryAmountFieldValidator(get(), get(), get()) }
    factory { PaymentMethodFieldValidator(get(), get(), get()) }
    factory { DeliveryTypeAndPhoneFieldValidator(get()) }
    factory { PhoneFieldValidator(get(), get(), get()) }
    // The cast registers this factory under the CheckoutValidator type, so consumers can ask for
    // the interface; without it the binding is only found as CheckoutValidatorImpl. Each of its
    // eight arguments is resolved by type from this module's validators.
    factory { CheckoutValidatorImpl(get(), get(), get(), get(), get(), get(), get(), get()) as CheckoutValidator }
}

fun renderersModule() = module {
    // Also a factory: every injection point gets its own renderer.
    factory { PaymentMethodViewRenderer() }
}
