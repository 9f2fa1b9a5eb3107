package com.renretix.checkout.utils

import com.renretix.checkout.R
import com.renretix.checkout.view.customviews.TipsTotalAmountItemConfiguration
import com.renretix.checkout.view.extensions.CheckoutContextWrapper
import com.renretix.checkout.view.uimodels.ActionableItemConfiguration
import com.renretix.checkout.view.uimodels.ClickableString
import com.renretix.checkout.view.uimodels.ContactLessItemConfiguration
import com.renretix.checkout.view.uimodels.DonationItemConfiguration
import com.renretix.checkout.view.uimodels.InputItemConfiguration
import com.renretix.checkout.view.uimodels.PaymentMethodItemConfiguration
import com.renretix.checkout.view.uimodels.TermsAndConditionsItemConfiguration
import com.renretix.checkout.view.uimodels.TipsItemConfiguration
import com.renretix.checkout.view.uimodels.TitleItemConfiguration
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.extensions.notNull
import com.renretix.models.models.filter.shops.Vertical
import com.renretix.models.models.location.Country
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.utils.DateFormatter
import com.renretix.orderui.view.uimodels.AddVoucherItemConfiguration
import com.renretix.orderui.view.uimodels.TicketIconItemConfiguration
import com.renretix.orderui.view.uimodels.TicketItemConfiguration
import com.renretix.servicecore.repositories.VerticalTextRepository

const val CHECKOUT_CONFIGURATION_HELPER_PATH = "com.renretix.checkout.utils.CheckoutConfigurationHelperKt"

internal fun buildDeliveryNotesTitle(): TitleItemConfiguration {
    return TitleItemConfiguration.Builder()
        .setTitle(R.string.checkout_delivery_notes_title)
        .build()
}

internal fun buildShippingDetailTitle(): TitleItemConfiguration {
    return TitleItemConfiguration.Builder()
        .setMarginTop(R.dimen.dimen_4dp)
        .setTitle(R.string.checkout_shipping_detail_title)
        .build()
}

/**
 * Unlike the other ticket rows, which use the builder's defaults, this one sets explicit top and
 * bottom margins and the dark-gray description style.
 */
internal fun buildSubtotal(amount: String, description: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder()
        .setDescriptionStyle(R.style.LatoLeft14PxRegularDarkGray)
        .setAmountText(amount)
        .setDescription(description)
        .setMarginTop(R.dimen.one_standard_size)
        .setMarginBottom(R.dimen.dimen_2dp)
        .build()
}

internal fun buildShipping(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder()
        .setDescription("Envío")
        .setAmountText(amount)
        .build()
}

internal fun buildTax(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder()
        .setDescription("ITBMS")
        .setAmountText(amount)
        .build()
}

internal fun buildPlusDiscount(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder()
        .setDescription("Descuento")
        .setAmountText(amount)
        .setDescriptionStyle(R.style.LatoLeft14PxRegularDarkGray)
        .setIcon(R.drawable.plus_logo)
        .setImageWidth(R.dimen.dimen_27dp)
        .build()
}

internal fun buildStampsDiscount(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder()
        .setDescription("Descuento por sellos")
        .setAmountText(amount)
        .build()
}

/**
 * This is the only discount row with an action. Tapping "Editar" runs the given action so the
 * voucher can be changed.
 */
internal fun buildVoucherDiscount(amount: String, action: () -> Unit): TicketItemConfiguration {
    return TicketItemConfiguration.Builder()
        .setDescription("Descuento por cupón")
        .setAmountText(amount)
        .setActionText("Editar")
        .setActionFunction(action)
        .build()
}

internal fun buildReBrandPlusDiscount(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder()
        .setDescription("Descuento RenreTix Plus")
        .setAmountText(amount)
        .setDescriptionStyle(R.style.LatoLeft14PxRegularDarkGray)
        .build()
}

internal fun buildJoker(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder()
        .setDescription("Descuento por Comodín")
        .setAmountText(amount)
        .build()
}

/**
 * Total uses a larger bold style and extra top margin so it stands apart from the ticket lines
 * above it.
 */
internal fun buildTotal(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder()
        .setDescription("Total")
        .setDescriptionStyle(R.style.LatoLeft18PxBold)
        .setAmountText(amount)
        .setMarginTop(R.dimen.dimen_12dp)
        .build()
}

internal fun buildCashBack(amount: String): TicketIconItemConfiguration {
    return TicketIconItemConfiguration.Builder()
        .setAmountText(amount)
        .setDescription("Te reintegraremos")
        .setIcon(R.drawable.ic_wallet_logo)
        .build()
}

internal fun buildBINDiscount(amount: String, descriptionText: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder()
        .setDescription(descriptionText)
        .setAmountText(amount)
        .build()
}

internal fun buildAddVoucherButton(action: () -> Unit): AddVoucherItemConfiguration {
    return AddVoucherItemConfiguration.Builder()
        .setDescription("Agregar cupón")
        .setActionFunction(action)
        .build()
}

internal fun buildDonationWidget(): DonationItemConfiguration {
    return DonationItemConfiguration()
}

internal fun buildTipsTotalAmount(): TipsTotalAmountItemConfiguration {
    return TipsTotalAmountItemConfiguration()
}

internal fun buildTipsWidget(): TipsItemConfiguration {
    return TipsItemConfiguration()
}

internal fun buildTermsAndConditions(checkoutStateRepository: CheckoutStateRepository, checkoutContextWrapper: CheckoutContextWrapper): TermsAndConditionsItemConfiguration {
    val termsAndConditions = checkoutStateRepository.termsAndConditions
    // Approval needs a non-null terms record whose latest version is marked approved. A missing
    // record counts as not approved, so the pending text shows and the accepted date stays empty.
    val approved = termsAndConditions != null && termsAndConditions.haveLatestVersionAproved
    return TermsAndConditionsItemConfiguration.Builder()
        .setTermsAndConditionsApproved(approved)
        .setTermsAndConditionsTextToShow(
            if (approved) {
            R.string.checkout_terms_and_conditions_accepted
        } else {
            R.string.checkout_terms_and_conditions_pending
        }
        )
        .setTermsAndConditionsClickableLinks(
            getTermsAndConditionsClickableLinks(
                checkoutStateRepository,
                checkoutContextWrapper
            )
        )
        .setAcceptedDate(
            if (approved) {
            // This runs only when approved is true, so the terms record was non-null when checked.
            // The safe call still reads the repository a second time rather than reusing the local
            // value.
            DateFormatter.formatStringDate(
                checkoutStateRepository.termsAndConditions?.acceptedDate,
                "dd/MM/yyyy"
            )
        } else {
            String.empty()
        }
        )
        .build()
}

private fun getTermsAndConditionsClickableLinks(
    checkoutStateRepository: CheckoutStateRepository,
    contextWrapper: CheckoutContextWrapper
): List<ClickableString> =
    mutableListOf<ClickableString>().apply {
        // With no terms record the list stays empty, so no link is shown. Otherwise there are
        // always two links, terms first and then policy, in that order.
        checkoutStateRepository.termsAndConditions?.let {
            add(
                generateTermsOrPolicyClickableLink(
                    contextWrapper,
                    R.string.checkout_terms_and_conditions_title,
                    it.urlTerms
                )
            )
            add(
                generateTermsOrPolicyClickableLink(
                    contextWrapper,
                    R.string.checkout_policy_title,
                    it.urlPolicy
                )
            )
        }
    }

/**
 * The display URL embeds the raw url and may contain the text "null" when url is null. The click
 * handler opens url.orEmpty() instead, so the shown link and the opened link can differ.
 */
private fun generateTermsOrPolicyClickableLink(
    contextWrapper: CheckoutContextWrapper,
    stringResId: Int,
    url: String?
): ClickableString =
    ClickableString(
        stringResId,
        "https://stg.static.example/terms/$url"
    ) { activity -> contextWrapper.openUrl(url.orEmpty(), stringResId, activity) }

internal fun buildInputDeliveryNotes(
    checkoutStateRepository: CheckoutStateRepository,
    verticalTextRepository: VerticalTextRepository,
    checkoutContextWrapper: CheckoutContextWrapper
): InputItemConfiguration {
    // A missing shop or business type becomes an empty string. That empty key is still searched in
    // the verticals list, and a miss gives a null vertical.
    val businessType = checkoutStateRepository.selectedShop?.businessTypeId.orEmpty()
    // The first vertical whose businessType equals the shop's, ignoring case, is used. If no
    // vertical matches, the gendered vertical text falls back to an empty string.
    val vertical = getVerticalByBusinessType(businessType, verticalTextRepository)
    return InputItemConfiguration.Builder()
        .setNotes(checkoutStateRepository.notes.orEmpty())
        .setNotesResId(R.string.notes)
        .setVerticalTextWithGender(vertical?.let {
            checkoutContextWrapper.getVerticalTextWithGender(
                getVerticalGenderResId(it),
                it.singular
            )
        }.orEmpty())
        .build()
}

/**
 * Any gender other than FEMALE, including a null gender, uses the male string.
 */
private fun getVerticalGenderResId(vertical: Vertical): Int = if (vertical.gender == Vertical.VerticalGender.FEMALE) {
    R.string.vertical_to_female
} else {
    R.string.vertical_to_male
}

private fun getVerticalByBusinessType(businessType: String, verticalTextRepository: VerticalTextRepository): Vertical? =
    verticalTextRepository.verticals.find { it.businessType.equals(businessType, true) }

/**
 * The document title depends on both the selected shop and the country code. The subtitle is the
 * stored document, or an empty string if none is stored.
 */
internal fun buildUserDocument(checkoutStateRepository: CheckoutStateRepository, country: Country, changeUserDocument: () -> Unit): ActionableItemConfiguration {
    return ActionableItemConfiguration.Builder()
            .setTitle(getCountryDocumentTitle(checkoutStateRepository.selectedShop, country.code))
            .setSubtitle(checkoutStateRepository.selectedUserDocument.orEmpty())
            .setActionText(R.string.checkout_enter_doc)
            .setAction(changeUserDocument)
            .setEnabled(true)
            .build()
}

internal fun buildDeliveryTime(checkoutStateRepository: CheckoutStateRepository, changeDeliveryTime: () -> Unit): ActionableItemConfiguration {
    // Reading completeDate through a null delivery time gives null, which is not "No Time". The
    // subtitle then falls through to scheduleToShow, which is also null.
    val completeDate = checkoutStateRepository.selectedDeliveryTime?.getCompleteDate()
    return ActionableItemConfiguration.Builder()
        .setTitle(R.string.checkout_delivery_time)
        .setSubtitle(
            // A "No Time" selection shows no schedule
            if (completeDate != "No Time") {
            checkoutStateRepository.selectedDeliveryTime?.getScheduleToShow()
        } else {
            String.empty()
        }
        )
        .setActionText(R.string.checkout_select)
        .setEnabled(
            checkoutStateRepository.selectedShop?.isAcceptsPreOrder.isBooleanAndTrue() &&
                checkoutStateRepository.cartPreorderTimesResult?.isNotEmpty().isBooleanAndTrue()
        )
        .setAction(changeDeliveryTime)
        .build()
}

internal fun buildDeliveryType(checkoutContextWrapper: CheckoutContextWrapper, checkoutStateRepository: CheckoutStateRepository, changeDeliveryType: () -> Unit): ActionableItemConfiguration {
    // With no selected shop the shop is treated as offering several delivery types, so the
    // selector stays enabled.
    val hasOnlyOneDeliveryType = checkoutStateRepository.selectedShop?.restaurantHasOnlyOneDeliveryType() ?: false
    return ActionableItemConfiguration.Builder()
            .setTitle(R.string.checkout_delivery_type)
            .setSubtitle(checkoutContextWrapper.deliveryType)
            .setActionText(R.string.checkout_select)
            .setAction(changeDeliveryType)
            .setEnabled(!hasOnlyOneDeliveryType)
            .build()
}

internal fun buildSetupPhone(checkoutStateRepository: CheckoutStateRepository, changePhone: () -> Unit): ActionableItemConfiguration {
    return ActionableItemConfiguration.Builder()
            .setTitle(R.string.checkout_contact_phone)
            .setSubtitle(
                if (checkoutStateRepository.selectedPhoneNumber.isNullOrEmpty()) {
                    String.empty()
                } else {
                    // Smart casting doesn't apply to this repository property, so the value passed
                    // may still be typed nullable even though it was just checked.
                    checkoutStateRepository.selectedPhoneNumber
                }
            )
            .setActionText(R.string.enter_doc)
            .setAction(changePhone)
            .setEnabled(true)
            .build()
}

internal fun buildPaymentMethodDetail(checkoutContextWrapper: CheckoutContextWrapper, changePayment: () -> Unit): ActionableItemConfiguration {
    return ActionableItemConfiguration.Builder()
            .setTitle(R.string.checkout_payment_method)
            .setSubtitle(checkoutContextWrapper.paymentMethodDescription)
            .setLogo(checkoutContextWrapper.paymentMethodLogo)
            .setActionText(R.string.checkout_select)
            .setAction(changePayment)
            .setEnabled(true)
            .build()
}

/**
 * The billing title is chosen per country code. The subtitle comes from the wrapper's billing info
 * as given.
 */
internal fun buildBillingOption(country: Country, contextWrapper: CheckoutContextWrapper, changeBillingInfo: () -> Unit): ActionableItemConfiguration {
    return ActionableItemConfiguration.Builder()
            .setTitle(getBillingTitleForCountry(country.code))
            .setSubtitle(contextWrapper.billingInfo)
            .setActionText(R.string.enter)
            .setAction(changeBillingInfo)
            .setEnabled(true)
            .build()
}

/**
 * Wallet flags, balance and cart total are passed straight through from paymentState. A payment
 * method counts as selected when it is non-null. A missing method is treated as not online.
 */
internal fun buildPaymentMethod(paymentState: PaymentState, paymentDescription: String?, paymentLogo: String, editPaymentAction: () -> Unit): PaymentMethodItemConfiguration {
    return PaymentMethodItemConfiguration.Builder()
            .setWalletNewLogo(paymentState.paymentWalletData.newLogoEnabled)
            .setHasPaymentMethodSelected(paymentState.selectedPaymentMethod.notNull())
            .setPaymentMethodDescription(paymentDescription)
            .setPaymentMethodLogo(paymentLogo)
            .setUseWalletBalance(paymentState.paymentWalletData.useWalletBalance)
            .setWalletBalanceToUse(paymentState.paymentWalletData.walletBalanceToUse)
            .setCartTotal(paymentState.cartTotal)
            .setPaymentMethodIsOnline(paymentState.selectedPaymentMethod?.isOnline ?: false)
            .setUseQrCode(paymentState.useQrCode)
            .setEditPaymentAction(editPaymentAction)
            .build()
}

internal fun buildSetupPartnerAddress(checkoutStateRepository: CheckoutStateRepository): ActionableItemConfiguration {
    // This row is display-only because it is disabled and has no action. A missing shop or shop
    // address shows an empty subtitle.
    return ActionableItemConfiguration.Builder()
        .setTitle(R.string.checkout_partner_address)
        .setSubtitle(checkoutStateRepository.selectedShop?.shopAddress?.toString().orEmpty())
        .setEnabled(false)
        .build()
}

internal fun buildSetupUserAddress(checkoutStateRepository: CheckoutStateRepository, selectAddressAction: () -> Unit): ActionableItemConfiguration {
    return ActionableItemConfiguration.Builder()
            .setTitle(R.string.checkout_address)
            .setSubtitle(
                if (checkoutStateRepository.cartResult?.address == 0) {
                String.empty()
            } else {
                checkoutStateRepository.selectedAddress?.toString().orEmpty()
            }
            )
            .setActionText(R.string.checkout_select)
            .setEnabled(true)
            .setAction(selectAddressAction)
            .build()
}

internal fun buildDropOffNotes(checkoutStateRepository: CheckoutStateRepository, changeDropOffNote: () -> Unit): ActionableItemConfiguration {
    return ActionableItemConfiguration.Builder()
        .setTitle(R.string.checkout_dropoff_notes)
        .setSubtitle(
        if (checkoutStateRepository.selectedAddress?.notes.isNullOrEmpty()) {
            String.empty()
        } else {
            checkoutStateRepository.selectedAddress?.notes
        }
        )
        .setActionText(
        if (checkoutStateRepository.selectedAddress?.notes.isNullOrEmpty()) {
            R.string.checkout_add
        } else {
            R.string.checkout_edit
        }
        )
        .setEnabled(checkoutStateRepository.selectedAddress.notNull())
        .setAction(changeDropOffNote)
        .build()
}

internal fun buildContactLessWidget(): ContactLessItemConfiguration {
    return ContactLessItemConfiguration()
}
