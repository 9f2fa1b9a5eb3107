/*
 * Builds the row configurations for a checkout screen: section titles, price-breakdown ticket
 * lines, actionable rows for address, delivery, phone, document, billing and payment, and the
 * terms, notes, tips, donation and contactless widgets. Most functions read the current selections
 * from a CheckoutStateRepository, or take values and callbacks as arguments, and set them on a
 * Builder inside apply before calling build. None of them write to the repository or call each
 * other's results, so they can be called in any order. Click callbacks are only stored on the
 * configurations, never invoked here.
 */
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
import com.renretix.home.enums.VerticalGender
import com.renretix.home.network.Vertical
import com.renretix.models.models.location.Country
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.utils.DateFormatter
import com.renretix.orderui.view.uimodels.AddVoucherItemConfiguration
import com.renretix.orderui.view.uimodels.TicketIconItemConfiguration
import com.renretix.orderui.view.uimodels.TicketItemConfiguration
import com.renretix.servicecore.repositories.VerticalTextRepository

/**
 * Equals the JVM class name Kotlin gives this file's top-level functions, so code can refer to
 * them by that name; renaming the file or package breaks the match unless this string is updated
 * too.
 */
const val CHECKOUT_CONFIGURATION_HELPER_PATH = "com.renretix.checkout.utils.CheckoutConfigurationHelperKt"

internal fun buildDeliveryNotesTitle(): TitleItemConfiguration {
    return TitleItemConfiguration.Builder().apply {
        this.title = R.string.checkout_delivery_notes_title
    }.build()
}

internal fun buildShippingDetailTitle(): TitleItemConfiguration {
    return TitleItemConfiguration.Builder().apply {
        this.marginTop = R.dimen.dimen_4dp
        this.title = R.string.checkout_shipping_detail_title
    }.build()
}

/**
 * Only this row and the total take custom description styling plus explicit margins; the remaining
 * ticket rows keep the builder's defaults apart from the fields they set.
 */
internal fun buildSubtotal(amount: String, description: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder().apply {
        this.descriptionStyle = R.style.LatoLeft14PxRegularDarkGray
        this.amountText = amount
        this.description = description
        this.marginTop = R.dimen.one_standard_size
        this.marginBottom = R.dimen.dimen_2dp
    }.build()
}

internal fun buildShipping(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder().apply {
        this.description = "Envío"
        this.amountText = amount
    }.build()
}

internal fun buildTax(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder().apply {
        this.description = "ITBMS"
        this.amountText = amount
    }.build()
}

/**
 * Unlike the other discount rows, it adds an icon with a fixed image width next to the amount.
 */
internal fun buildPlusDiscount(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder().apply {
        this.description = "Descuento"
        this.amountText = amount
        this.descriptionStyle = R.style.LatoLeft14PxRegularDarkGray
        this.icon = R.drawable.plus_logo
        this.imageWidth = R.dimen.dimen_27dp
    }.build()
}

internal fun buildStampsDiscount(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder().apply {
        this.description = "Descuento por sellos"
        this.amountText = amount
    }.build()
}

/**
 * The only ticket row with an action: the caller's callback is stored as the row's action and runs
 * when its action text is tapped.
 */
internal fun buildVoucherDiscount(amount: String, action: () -> Unit): TicketItemConfiguration {
    return TicketItemConfiguration.Builder().apply {
        this.description = "Descuento por cupón"
        this.amountText = amount
        this.actionText = "Editar"
        this.actionFunction = action
    }.build()
}

internal fun buildReBrandPlusDiscount(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder().apply {
        this.description = "Descuento RenreTix Plus"
        this.amountText = amount
        this.descriptionStyle = R.style.LatoLeft14PxRegularDarkGray
    }.build()
}

internal fun buildJoker(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder().apply {
        this.description = "Descuento por Comodín"
        this.amountText = amount
    }.build()
}

/**
 * Bold larger style and a top margin visually separate the total from the breakdown rows above it.
 */
internal fun buildTotal(amount: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder().apply {
        this.description = "Total"
        this.descriptionStyle = R.style.LatoLeft18PxBold
        this.amountText = amount
        this.marginTop = R.dimen.dimen_12dp
    }.build()
}

internal fun buildCashBack(amount: String): TicketIconItemConfiguration {
    return TicketIconItemConfiguration.Builder().apply {
        this.amountText = amount
        this.description = "Te reintegraremos"
        this.icon = R.drawable.ic_wallet_logo
    }.build()
}

/**
 * The description comes from the caller because the text depends on the card's discount rather
 * than being fixed here.
 */
internal fun buildBINDiscount(amount: String, descriptionText: String): TicketItemConfiguration {
    return TicketItemConfiguration.Builder().apply {
        this.description = descriptionText
        this.amountText = amount
    }.build()
}

internal fun buildAddVoucherButton(action: () -> Unit): AddVoucherItemConfiguration {
    return AddVoucherItemConfiguration.Builder().apply {
        this.description = "Agregar cupón"
        this.actionFunction = action
    }.build()
}

/**
 * The donation, tips-total and tips widgets need no checkout state, so a default instance is
 * returned without a builder.
 */
internal fun buildDonationWidget(): DonationItemConfiguration {
    return DonationItemConfiguration()
}

internal fun buildTipsTotalAmount(): TipsTotalAmountItemConfiguration {
    return TipsTotalAmountItemConfiguration()
}

internal fun buildTipsWidget(): TipsItemConfiguration {
    return TipsItemConfiguration()
}

/**
 * Approval counts only when terms exist and their latest version is marked approved; a null terms
 * object yields the pending text and an empty accepted date.
 */
internal fun buildTermsAndConditions(checkoutStateRepository: CheckoutStateRepository, checkoutContextWrapper: CheckoutContextWrapper): TermsAndConditionsItemConfiguration {
    val termsAndConditions = checkoutStateRepository.termsAndConditions
    val approved = termsAndConditions != null && termsAndConditions.haveLatestVersionAproved
    return TermsAndConditionsItemConfiguration.Builder().apply {
        this.termsAndConditionsApproved = approved
        this.termsAndConditionsTextToShow = if (approved) {
            R.string.checkout_terms_and_conditions_accepted
        } else {
            R.string.checkout_terms_and_conditions_pending
        }
        // Links are built whether approved or not, so both the accepted and pending texts can
        // carry clickable terms and policy links.
        this.termsAndConditionsClickableLinks = getTermsAndConditionsClickableLinks(
                checkoutStateRepository,
                checkoutContextWrapper
            )
        // The date is reformatted to day/month/year only when approved; the repository is read
        // again here, so an empty string is passed to the formatter if the terms became null in
        // between.
        this.acceptedDate = if (approved) {
            DateFormatter.formatStringDate(
                checkoutStateRepository.termsAndConditions?.acceptedDate.orEmpty(),
                "dd/MM/yyyy"
            )
        } else {
            String.empty()
        }
    }.build()
}

/**
 * Returns an empty list when there are no terms; otherwise exactly two links, terms first and
 * policy second, and consumers that match links to text by position depend on that order.
 */
private fun getTermsAndConditionsClickableLinks(
    checkoutStateRepository: CheckoutStateRepository,
    contextWrapper: CheckoutContextWrapper
): List<ClickableString> =
    mutableListOf<ClickableString>().apply {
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
 * The click callback opens the raw url passed in, replacing null with an empty string, and passes
 * the string resource id along so the wrapper knows which link was tapped.
 */
private fun generateTermsOrPolicyClickableLink(
    contextWrapper: CheckoutContextWrapper,
    stringResId: Int,
    url: String?
): ClickableString =
    ClickableString(
        stringResId,
        "https://stg.static.example/terms/$url"
    ) { contextWrapper.openUrl(url.orEmpty(), stringResId, this) }

/**
 * Resolves the shop's business type to a vertical to phrase the notes hint by gender; with no shop
 * the type is empty and only a vertical with an empty business type would match.
 */
internal fun buildInputDeliveryNotes(
    checkoutStateRepository: CheckoutStateRepository,
    verticalTextRepository: VerticalTextRepository,
    checkoutContextWrapper: CheckoutContextWrapper
): InputItemConfiguration {
    val businessType = checkoutStateRepository.selectedShop?.businessTypeId.orEmpty()
    val vertical = getVerticalByBusinessType(businessType, verticalTextRepository)
    return InputItemConfiguration.Builder().apply {
        // Missing notes become an empty string so the input never receives null.
        this.notes = checkoutStateRepository.notes.orEmpty()
        this.notesResId = R.string.notes
        // When no vertical matches, the gendered text falls back to an empty string.
        this.verticalTextWithGender = vertical?.let {
            checkoutContextWrapper.getVerticalTextWithGender(
                getVerticalGenderResId(it),
                it.singular
            )
        }.orEmpty()
    }.build()
}

/**
 * Any gender other than FEMALE, including values added later, falls back to the male string.
 */
private fun getVerticalGenderResId(vertical: Vertical): Int = if (vertical.gender == VerticalGender.FEMALE) {
    R.string.vertical_to_female
} else {
    R.string.vertical_to_male
}

/**
 * Returns the first vertical whose business type matches ignoring case, e.g. "FOOD" matches
 * "food"; null when none match.
 */
private fun getVerticalByBusinessType(businessType: String, verticalTextRepository: VerticalTextRepository): Vertical? =
    verticalTextRepository.verticals.find { it.businessType.equals(businessType, true) }

/**
 * The title depends on both the selected shop and the country code, so the same row can read
 * differently per country.
 */
internal fun buildUserDocument(checkoutStateRepository: CheckoutStateRepository, country: Country, changeUserDocument: () -> Unit): ActionableItemConfiguration {
    return ActionableItemConfiguration.Builder().apply {
        this.title = getCountryDocumentTitle(checkoutStateRepository.selectedShop, country.code)
        this.subtitle = checkoutStateRepository.selectedUserDocument.orEmpty()
        this.actionText = R.string.checkout_enter_doc
        this.action = changeUserDocument
        this.isEnabled = true
    }.build()
}

internal fun buildDeliveryTime(checkoutStateRepository: CheckoutStateRepository, changeDeliveryTime: () -> Unit): ActionableItemConfiguration {
    // Null when no delivery time is selected; null differs from the marker string, so the subtitle
    // then becomes the null schedule of the missing selection.
    val completeDate = checkoutStateRepository.selectedDeliveryTime?.getCompleteDate()
    return ActionableItemConfiguration.Builder().apply {
        this.title = R.string.checkout_delivery_time
        // A "No Time" selection shows no schedule
        this.subtitle = if (completeDate != "No Time") {
            checkoutStateRepository.selectedDeliveryTime?.getScheduleToShow()
        } else {
            String.empty()
        }
        this.actionText = R.string.checkout_select
        // Selection is offered only when the shop accepts pre-orders and there is at least one
        // pre-order time to pick.
        this.isEnabled = checkoutStateRepository.selectedShop?.isAcceptsPreOrder.isBooleanAndTrue() &&
                checkoutStateRepository.cartPreorderTimesResult?.isNotEmpty().isBooleanAndTrue()
        this.action = changeDeliveryTime
    }.build()
}

internal fun buildDeliveryType(checkoutContextWrapper: CheckoutContextWrapper, checkoutStateRepository: CheckoutStateRepository, changeDeliveryType: () -> Unit): ActionableItemConfiguration {
    // A missing shop counts as having more than one type, which leaves the row enabled.
    val hasOnlyOneDeliveryType = checkoutStateRepository.selectedShop?.restaurantHasOnlyOneDeliveryType() ?: false
    return ActionableItemConfiguration.Builder().apply {
        this.title = R.string.checkout_delivery_type
        this.subtitle = checkoutContextWrapper.getDeliveryType()
        this.actionText = R.string.checkout_select
        this.action = changeDeliveryType
        this.isEnabled = !hasOnlyOneDeliveryType
    }.build()
}

internal fun buildSetupPhone(checkoutStateRepository: CheckoutStateRepository, changePhone: () -> Unit): ActionableItemConfiguration {
    return ActionableItemConfiguration.Builder().apply {
        this.title = R.string.checkout_contact_phone
        // Null or empty phone numbers both become an empty subtitle so the row shows no stale
        // text.
        this.subtitle = if (checkoutStateRepository.selectedPhoneNumber.isNullOrEmpty()) {
                    String.empty()
                } else {
                    checkoutStateRepository.selectedPhoneNumber
                }
        this.actionText = R.string.enter_doc
        this.action = changePhone
        this.isEnabled = true
    }.build()
}

internal fun buildPaymentMethodDetail(checkoutContextWrapper: CheckoutContextWrapper, changePayment: () -> Unit): ActionableItemConfiguration {
    return ActionableItemConfiguration.Builder().apply {
        this.title = R.string.checkout_payment_method
        this.subtitle = checkoutContextWrapper.getPaymentMethodDescription()
        this.logo = checkoutContextWrapper.getPaymentMethodLogo()
        this.actionText = R.string.checkout_select
        this.action = changePayment
        this.isEnabled = true
    }.build()
}

/**
 * Title is chosen from the country code, and the subtitle text comes from the wrapper's current
 * billing info.
 */
internal fun buildBillingOption(country: Country, contextWrapper: CheckoutContextWrapper, changeBillingInfo: () -> Unit): ActionableItemConfiguration {
    return ActionableItemConfiguration.Builder().apply {
        this.title = getBillingTitleForCountry(country.code)
        this.subtitle = contextWrapper.getBillingInfo()
        this.actionText = R.string.enter
        this.action = changeBillingInfo
        this.isEnabled = true
    }.build()
}

/**
 * Wallet flags and amounts are copied from the payment state; with no selected method, the
 * selected flag and the online flag are both false.
 */
internal fun buildPaymentMethod(paymentState: PaymentState, paymentDescription: String?, paymentLogo: String, editPaymentAction: () -> Unit): PaymentMethodItemConfiguration {
    return PaymentMethodItemConfiguration.Builder().apply {
        this.walletNewLogo = paymentState.paymentWalletData.newLogoEnabled
        this.hasPaymentMethodSelected = paymentState.selectedPaymentMethod.notNull()
        this.paymentMethodDescription = paymentDescription
        this.paymentMethodLogo = paymentLogo
        this.useWalletBalance = paymentState.paymentWalletData.useWalletBalance
        this.walletBalanceToUse = paymentState.paymentWalletData.walletBalanceToUse
        this.cartTotal = paymentState.cartTotal
        this.paymentMethodIsOnline = paymentState.selectedPaymentMethod?.isOnline ?: false
        this.useQrCode = paymentState.useQrCode
        this.editPaymentAction = editPaymentAction
    }.build()
}

/**
 * Read-only row: disabled and given no action or action text, it only shows the shop address or an
 * empty string.
 */
internal fun buildSetupPartnerAddress(checkoutStateRepository: CheckoutStateRepository): ActionableItemConfiguration {
    return ActionableItemConfiguration.Builder().apply {
        this.title = R.string.checkout_partner_address
        this.subtitle = checkoutStateRepository.selectedShop?.shopAddress?.toString().orEmpty()
        this.isEnabled = false
    }.build()
}

internal fun buildSetupUserAddress(checkoutStateRepository: CheckoutStateRepository, selectAddressAction: () -> Unit): ActionableItemConfiguration {
    return ActionableItemConfiguration.Builder().apply {
        this.title = R.string.checkout_address
        // An address value of 0 in the cart result hides the address; with no cart result the
        // comparison is false, so the selected address is still shown.
        this.subtitle = if (checkoutStateRepository.cartResult?.address == 0) {
                String.empty()
            } else {
                checkoutStateRepository.selectedAddress?.toString().orEmpty()
            }
        this.actionText = R.string.checkout_select
        this.isEnabled = true
        this.action = selectAddressAction
    }.build()
}

/**
 * The row is enabled only once an address is selected, because the notes belong to that address.
 */
internal fun buildDropOffNotes(checkoutStateRepository: CheckoutStateRepository, changeDropOffNote: () -> Unit): ActionableItemConfiguration {
    return ActionableItemConfiguration.Builder().apply {
        this.title = R.string.checkout_dropoff_notes
        this.subtitle = if (checkoutStateRepository.selectedAddress?.notes.isNullOrEmpty()) {
            String.empty()
        } else {
            checkoutStateRepository.selectedAddress?.notes
        }
        // The action reads "add" when the address has no notes and "edit" otherwise, matching the
        // subtitle's empty or filled state.
        this.actionText = if (checkoutStateRepository.selectedAddress?.notes.isNullOrEmpty()) {
            R.string.checkout_add
        } else {
            R.string.checkout_edit
        }
        this.isEnabled = checkoutStateRepository.selectedAddress.notNull()
        this.action = changeDropOffNote
    }.build()
}

/**
 * Stateless widget, returned as a default instance like the donation and tips widgets.
 */
internal fun buildContactLessWidget(): ContactLessItemConfiguration {
    return ContactLessItemConfiguration()
}
