package com.renretix.checkout.utils

import com.renretix.checkout.businesslogic.entities.CheckoutFwfFeatures
import com.renretix.checkout.services.repositories.CheckoutSupportFwfManager
import com.renretix.checkout.view.extensions.CheckoutContextWrapper
import com.renretix.checkout.view.uimodels.ActionableItemConfiguration
import com.renretix.checkout.view.uimodels.ContactLessItemConfiguration
import com.renretix.checkout.view.uimodels.DonationItemConfiguration
import com.renretix.checkout.view.uimodels.InputItemConfiguration
import com.renretix.checkout.view.uimodels.PaymentMethodItemConfiguration
import com.renretix.checkout.view.uimodels.TermsAndConditionsItemConfiguration
import com.renretix.checkout.view.uimodels.TipsItemConfiguration
import com.renretix.checkout.view.uimodels.TitleItemConfiguration
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.enums.BillingTypes
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.servicecore.repositories.VerticalTextRepository

/**
 * Fully qualified name of the JVM class Kotlin generates for this file's top-level functions, so
 * they can be referenced by class name.
 */
const val CHECKOUT_COMPONENTS_CONFIGURATION_PATH = "com.renretix.checkout.utils.CheckoutComponentsConfigurationKt"

/**
 * Decides whether the contact-less widget should be shown.
 *
 * The widget is only relevant when the user's address will be shown and the feature flag [CheckoutStateRepository.isFwfContactLessDropOff] is enabled.
 *
 * @param checkoutStateRepository State repository used to evaluate if the user's address can be shown and the FWF flag.
 * @return A [ContactLessItemConfiguration] when the widget should be displayed, `null` otherwise.
 */
fun addContactLessWidget(checkoutStateRepository: CheckoutStateRepository): ContactLessItemConfiguration? {
    // Both conditions are required; with the address hidden the widget never appears, whatever the
    // flag says.
    return if (checkoutStateRepository.canShowAddress() && checkoutStateRepository.isFwfContactLessDropOff) {
        buildContactLessWidget()
    } else {
        null
    }
}

/**
 * Adds the delivery notes title.
 *
 * @return The title or null.
 */
suspend fun addDeliveryNotesTitle(checkoutFwfManager: CheckoutSupportFwfManager): TitleItemConfiguration? {

    val deliveryNotesEnable = checkoutFwfManager.checkAndExecute(
        flag = CheckoutFwfFeatures.AND_REST_HIDE_CUSTOMERS_NOTES,
    )

    // The flag hides notes, so a true result removes the title; a null or non-boolean result keeps
    // it shown.
    return if (deliveryNotesEnable.isBooleanAndTrue()) {
        null
    } else {
        buildDeliveryNotesTitle()
    }

}

/**
 * Adds the shipping detail title bar.
 *
 * @return The shipping detail.
 */
fun addShippingDetailTitle(): TitleItemConfiguration {
    return buildShippingDetailTitle()
}

/**
 * Adds the delivery address (user address).
 *
 * @param checkoutStateRepository The checkout state repository
 * @param selectAddressAction The callback method.
 * @return The user address or null.
 */
fun addUserAddressActionable(checkoutStateRepository: CheckoutStateRepository, selectAddressAction: () -> Unit): ActionableItemConfiguration? {
    return if (checkoutStateRepository.canShowAddress()) {
        buildSetupUserAddress(checkoutStateRepository, selectAddressAction)
    } else {
        null
    }
}

/**
 * Adds the shop address.
 *
 * @param checkoutStateRepository The checkout state repository
 * @param checkoutFwfManager FWF manager calling the AB Methods
 * @return The shop address or null.
 */
suspend fun addShopAddressActionable(checkoutStateRepository: CheckoutStateRepository, checkoutFwfManager: CheckoutSupportFwfManager): ActionableItemConfiguration? {

    val isPickup: Boolean = checkoutStateRepository.isPickUp
    // Shown only for pickup orders in the test group and when the user address is hidden, so shop
    // and user addresses never both appear.
    return if (
        checkoutFwfManager.checkAndExecute(
            precondition = isPickup,
            flag = CheckoutFwfFeatures.AB_AND_CHECKOUT_PICKUP_ADDRESS,
        ).isBooleanAndTrue() && !checkoutStateRepository.canShowAddress()
    ) {
        buildSetupPartnerAddress(checkoutStateRepository)
    } else {
        null
    }
}

/**
 * Adds the delivery type (delivery or pick up).
 *
 * @param checkoutStateRepository The checkout state repository
 * @param checkoutContextWrapper The context wrapper.
 * @param selectDeliveryType The callback method.
 * @return The [ActionableItemConfiguration] or null.
 */
fun addDeliveryTypeActionable(checkoutStateRepository: CheckoutStateRepository, checkoutContextWrapper: CheckoutContextWrapper, selectDeliveryType: () -> Unit): ActionableItemConfiguration? {
    // May still return null, depending on what the builder decides.
    return buildDeliveryType(checkoutContextWrapper, checkoutStateRepository, selectDeliveryType)
}

/**
 * Adds the user phone.
 *
 * @param checkoutStateRepository The checkout state repository
 * @param selectUserPhoneAction The callback method.
 * @return The [ActionableItemConfiguration] or null.
 */
fun addUserPhoneActionable(checkoutStateRepository: CheckoutStateRepository, selectUserPhoneAction: () -> Unit): ActionableItemConfiguration? {
    // Phone is the inverse of the address rule: it is offered only when the address cannot be
    // shown.
    return if (!checkoutStateRepository.canShowAddress()) {
        buildSetupPhone(checkoutStateRepository, selectUserPhoneAction)
    } else {
        null
    }
}

/**
 * Adds the input note delivery.
 *
 * @param checkoutStateRepository The checkout state repository
 * @param verticalTextRepository The [VerticalTextRepository] to get the placeholder.
 * @param checkoutContextWrapper The context wrapper.
 * @param checkoutFwfManager FWF manager calling the AB Methods
 * @return The [InputItemConfiguration] or null.
 */
suspend fun addNotes(
    checkoutStateRepository: CheckoutStateRepository,
    verticalTextRepository: VerticalTextRepository,
    checkoutContextWrapper: CheckoutContextWrapper,
    checkoutFwfManager: CheckoutSupportFwfManager

): InputItemConfiguration? {

    val isDeliveryNotesEnabled = checkoutFwfManager.checkAndExecute(
        flag = CheckoutFwfFeatures.AND_REST_HIDE_CUSTOMERS_NOTES,
    )

    // Same hide-notes flag as the title, so the notes input and its title always appear or
    // disappear together.
    return if (isDeliveryNotesEnabled.isBooleanAndTrue()) {
        null
    } else {
        buildInputDeliveryNotes(checkoutStateRepository, verticalTextRepository, checkoutContextWrapper)
    }
}

/**
 * Adds the bottom payment method view.
 *
 * @param paymentState The payment state.
 * @param paymentMethodDescription The description to be shown on the widget.
 * @param paymentMethodLogo The image url to be shown on the widget.
 * @param editPayment The callback method.
 * @return The [PaymentMethodItemConfiguration].
 */
fun addPaymentMethod(paymentState: PaymentState, paymentMethodDescription: String?, paymentMethodLogo: String, editPayment: () -> Unit): PaymentMethodItemConfiguration {
    return buildPaymentMethod(paymentState, paymentMethodDescription, paymentMethodLogo, editPayment)
}

/**
 * Adds the actionable payment method.
 *
 * @param paymentStateRepository The payment state repository.
 * @param checkoutContextWrapper The context wrapper.
 * @param selectPaymentMethodAction The callback method.
 * @return The [ActionableItemConfiguration] or null.
 */
fun addPaymentMethodActionable(paymentStateRepository: PaymentStateRepository, checkoutContextWrapper: CheckoutContextWrapper, selectPaymentMethodAction: () -> Unit): ActionableItemConfiguration? {
    // When the wallet is enabled the detail row is omitted, leaving the bottom payment method view
    // as the only payment entry.
    return if (!paymentStateRepository.paymentState.paymentWalletData.walletEnabled) {
        buildPaymentMethodDetail(checkoutContextWrapper, selectPaymentMethodAction)
    } else {
        null
    }
}

/**
 * Adds the user document.
 *
 * @param checkoutStateRepository The checkout state repository
 * @param locationDataRepository The location data repository
 * @param changeUserDocument The callback method.
 * @return The [ActionableItemConfiguration] or null.
 */
fun addUserDocumentActionable(checkoutStateRepository: CheckoutStateRepository, locationDataRepository: LocationDataRepository, changeUserDocument: () -> Unit): ActionableItemConfiguration? {
    val country = locationDataRepository.selectedCountry
    // A null country short-circuits before the id card check, so it never receives a null country.
    return if ((country != null) && shouldShowIdCard(country, checkoutStateRepository.selectedShop, locationDataRepository)) {
        buildUserDocument(checkoutStateRepository, country, changeUserDocument)
    } else {
        null
    }
}

/**
 * Adds the user billing.
 *
 * @param checkoutStateRepository The checkout state repository
 * @param locationDataRepository The location data repository
 * @param contextWrapper The context wrapper.
 * @param changeBillingInfo The callback method.
 * @return The [ActionableItemConfiguration] or null.
 */
fun addUserBillingActionable(checkoutStateRepository: CheckoutStateRepository, locationDataRepository: LocationDataRepository, contextWrapper: CheckoutContextWrapper, changeBillingInfo: () -> Unit): ActionableItemConfiguration? {
    val selectedCountry = locationDataRepository.selectedCountry
    // All three checks must pass; a null shop or a non-boolean flag counts as false.
    val userDocumentEnabled = selectedCountry !== null &&
        checkoutStateRepository.selectedShop?.generateFinalUserDocuments.isBooleanAndTrue() &&
        selectedCountry.containsBillType(BillingTypes.COMPANY_NAME_AND_NUMBER)
    return if (userDocumentEnabled) {
        // The double bang cannot throw here because a true flag implies the country was checked to
        // be non-null.
        buildBillingOption(selectedCountry!!, contextWrapper, changeBillingInfo)
    } else {
        null
    }
}

/**
 * Build the tips item widget.
 * @return The [TipsItemConfiguration]
 */

fun addTipsWidget(): TipsItemConfiguration {
    return buildTipsWidget()
}

/**
 * Adds a new checkbox component to that user to be able to add donations.
 *
 * @return the new [DonationItemConfiguration]
 */
fun addDonationWidget(): DonationItemConfiguration {
    return buildDonationWidget()
}

/**
 * Adds the delivery time.
 *
 * @param checkoutStateRepository The [CheckoutStateRepository].
 * @param selectDeliveryTime The callback method.
 * @return The [ActionableItemConfiguration] or null.
 */
fun addDeliveryTimeActionable(checkoutStateRepository: CheckoutStateRepository, selectDeliveryTime: () -> Unit): ActionableItemConfiguration? {
    // Nullable result comes straight from the builder; no extra condition is applied here.
    return buildDeliveryTime(checkoutStateRepository, selectDeliveryTime)
}

/**
 * Adds the terms and conditions.
 *
 * @param checkoutStateRepository The [CheckoutStateRepository].
 * @param checkoutContextWrapper The [CheckoutContextWrapper].
 * @return The [TermsAndConditionsItemConfiguration] or null.
 */
fun addTermsAndConditions(checkoutStateRepository: CheckoutStateRepository, checkoutContextWrapper: CheckoutContextWrapper): TermsAndConditionsItemConfiguration? {
    val terms = checkoutStateRepository.termsAndConditions
    // A null terms object or a null error both become an empty error here, so the terms are built;
    // any non-empty error hides them.
    return if (terms?.error.toNotNullable().isEmpty()) {
        buildTermsAndConditions(checkoutStateRepository, checkoutContextWrapper)
    } else {
        null
    }
}

/**
 * Adds the drop off notes.
 *
 * @param checkoutStateRepository The [CheckoutStateRepository].
 * @param selectDropOffNotesAction The callback method.
 * @return The [ActionableItemConfiguration] or null.
 */
fun addDropOffNotesActionable(checkoutStateRepository: CheckoutStateRepository, selectDropOffNotesAction: () -> Unit): ActionableItemConfiguration? {
    // Drop-off notes need a visible address and a shop using live order tracking; a null shop
    // hides them.
    return if (checkoutStateRepository.canShowAddress() && checkoutStateRepository.selectedShop?.isUseLiveOrderTracking.isBooleanAndTrue()) {
        buildDropOffNotes(checkoutStateRepository, selectDropOffNotesAction)
    } else {
        null
    }
}
