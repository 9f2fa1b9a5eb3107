/*
 * Assembles CheckOutAvailableUserConfigurations for Koin by resolving fourteen checkout view
 * models from the scope and passing them to its constructor. Each view model is built by its own
 * definition, so resolving this object may construct the whole set of checkout cell view models.
 * CheckOutTablePresentationMakerFactory resolves this bundle from the scope.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.address.CheckOutAddressViewModel
import com.renretix.presenters.checkout.address.CheckoutDropOffNotesViewModel
import com.renretix.presenters.checkout.billing.CheckOutBillingViewModel
import com.renretix.presenters.checkout.cellbuilder.CheckOutAvailableUserConfigurations
import com.renretix.presenters.checkout.deliverytype.CheckOutDeliveryTypeViewModel
import com.renretix.presenters.checkout.document.CheckOutDocumentViewModel
import com.renretix.presenters.checkout.notes.CheckOutNotesViewModel
import com.renretix.presenters.checkout.paymentmethod.CheckOutLargePaymentMethodViewModel
import com.renretix.presenters.checkout.paymentmethod.CheckOutPaymentMethodViewModel
import com.renretix.presenters.checkout.phone.CheckOutPhoneViewModel
import com.renretix.presenters.checkout.termsandconditions.TermsAndConditionsViewModel
import com.renretix.presenters.checkout.timerange.CheckOutTimeSelectorViewModel
import com.renretix.presenters.checkout.title.CheckOutNotesTitleViewModel
import com.renretix.presenters.checkout.title.CheckOutTitleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutAvailableUserConfigurationsFactory : Function2<Scope, DefinitionParameters, CheckOutAvailableUserConfigurations> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CheckOutAvailableUserConfigurations {
        // Arguments are passed by position, so any reordering here must follow the constructor's
        // parameter list. CheckOutAddressViewModel is requested twice, as the first and the last
        // argument; whether both are one instance depends on how that type is registered.
        return CheckOutAvailableUserConfigurations(scope.get<CheckOutAddressViewModel>(),
                scope.get<CheckoutDropOffNotesViewModel>(),
                scope.get<CheckOutPhoneViewModel>(),
                scope.get<CheckOutPaymentMethodViewModel>(),
                scope.get<CheckOutNotesViewModel>(),
                scope.get<CheckOutDeliveryTypeViewModel>(),
                scope.get<CheckOutTimeSelectorViewModel>(),
                scope.get<CheckOutDocumentViewModel>(),
                scope.get<CheckOutTitleViewModel>(),
                scope.get<TermsAndConditionsViewModel>(),
                scope.get<CheckOutNotesTitleViewModel>(),
                scope.get<CheckOutBillingViewModel>(),
                scope.get<CheckOutLargePaymentMethodViewModel>(),
                scope.get<CheckOutAddressViewModel>())
    }
}
