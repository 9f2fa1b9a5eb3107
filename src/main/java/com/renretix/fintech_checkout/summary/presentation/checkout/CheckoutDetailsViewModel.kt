/*
 * Answers the checkout details screen's questions about which cells to show and what goes in them.
 * It reads the checkout and location repositories afresh on each call rather than caching
 * anything. Visibility checks derive from canShowAddress, the pick-up flag and shop fields.
 * Getters fall back from entered or selected values to stored ones and return null when both are
 * empty. Resource getters choose string or drawable ids from the pick-up flag or the country code,
 * and no method writes state.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.enums.IdentityCardBehaviour
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.models.models.shopping.DeliveryDate

class CheckoutDetailsViewModel(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val locationDataRepository: LocationDataRepository,
) : ViewModel(), PeyaKoinComponent {

    /**
     * Returns the stronger of the country and shop behaviours by comparing value, and returns null
     * whenever the country has none, even if the shop has one. For example, a country value of 2
     * against a shop value of 1 gives the country's behaviour, while equal values give the shop's.
     */
    private fun getHighestIdentityCardBehaviour(): IdentityCardBehaviour? {
        val countryBehaviour = locationDataRepository.getSelectedCountry()?.identityCardBehaviourEnum
        val shopBehaviour = checkoutStateRepository.selectedShop?.identityCardBehaviourEnum
        return countryBehaviour?.let {
            // The country behaviour is used when no shop is selected or the shop has none.
            if (shopBehaviour == null || it.value > shopBehaviour.value) it else shopBehaviour
        }
    }
    // region Contact Cell
    fun canShowContactNumber(): Boolean {
        // This is true exactly when canShowPickUpAddress is, because both negate canShowAddress.
        return !checkoutStateRepository.canShowAddress()
    }
    // endregion Contact Cell

    // region ID Card Cell
    fun canShowIdCardCell(): Boolean {
        val highestIdentityCardBehaviour = getHighestIdentityCardBehaviour()
        // A null behaviour is not NO, so the cell shows whenever there is no country behaviour.
        // Otherwise it shows unless the behaviour is NO and the shop does not mark the identity
        // card as mandatory.
        val enableIdentityCell = (
            (
                highestIdentityCardBehaviour != IdentityCardBehaviour.NO || checkoutStateRepository.selectedShop?.isMandatoryIdentityCard == true
                )
            )

        return enableIdentityCell
    }
    // endregion ID Card Cell

    fun canShowPickUpAddress(): Boolean {
        return !checkoutStateRepository.canShowAddress()
    }

    fun getContactPhone(): String? {
        // Prefers the phone selected in this checkout. A null or empty value falls through to the
        // home address phone, and an empty value there also yields null.
        return checkoutStateRepository.selectedPhoneNumber
            .takeIf { !it.isNullOrEmpty() }
            ?: locationDataRepository.getHomeAddress()?.phone.takeIf { !it.isNullOrEmpty() }
    }

    @StringRes
    fun getContactPhoneHintResId(): Int {
        return R.string.checkout_details_contact_phone_hint
    }

    @DrawableRes
    fun getDeliveryTypeDrawableId(): Int {
        return if (checkoutStateRepository.isPickUp) {
            R.drawable.ic_details_pick_up
        } else {
            R.drawable.ic_details_delivery
        }
    }

    @StringRes
    fun getDeliveryTypeTitleId(): Int {
        return if (checkoutStateRepository.isPickUp) {
            R.string.checkout_details_delivery_type_pick_up
        } else {
            R.string.checkout_details_delivery_type_delivery
        }
    }

    @StringRes
    fun getDocumentTypeHintResId(): Int {
        // This is null when no shop is selected or the shop has no channels, and only the pa
        // branch reads it.
        val isPeyaPlacesMerchant =
            checkoutStateRepository.selectedShop?.channels?.contains(
                152,
            )
        // Any code not listed falls to the generic identifier string, which is also what pa gives
        // when the channel check holds.
        return when (locationDataRepository.getCountryCode()) {
            "ar" -> R.string.checkout_document_cell_arg
            "bo" -> R.string.checkout_document_cell_bol
            "cl" -> R.string.checkout_document_cell_chi
            "pa" -> {
                if (isPeyaPlacesMerchant.isBooleanAndTrue()) {
                    R.string.checkout_identifier_modal
                } else {
                    R.string.checkout_document_label_pan_header
                }
            }
            "uy" -> R.string.checkout_document_cell_uy
            "py" -> R.string.checkout_document_cell_par
            else -> R.string.checkout_identifier_modal
        }
    }

    fun getSelectedAddress(): Address? {
        return locationDataRepository.getHomeAddress()
    }

    fun getSelectedDeliveryTime(): DeliveryDate? {
        return checkoutStateRepository.selectedDeliveryTime
    }

    fun getSelectedShopAddress(): Address? {
        val selectedShop = checkoutStateRepository.selectedShop
        return selectedShop?.shopAddress
    }

    fun getSelectedShopDeliveryTime(requiresMin: Boolean): Int? {
        val selectedShop = checkoutStateRepository.selectedShop
        // When requiresMin is set this picks deliveryTimeMinMinutes, otherwise
        // deliveryTimeMaxMinutes, and it is null when no shop is selected.
        return if (requiresMin) selectedShop?.deliveryTimeMinMinutes else selectedShop?.deliveryTimeMaxMinutes
    }

    fun getSelectedUserDocument(): String? {
        // An entered document wins over a selected one, and empty strings count as absent, so the
        // result is either null or non-empty.
        return checkoutStateRepository
            .enteredUserDocument
            .takeIf { !it.isNullOrEmpty() }
            ?: checkoutStateRepository.selectedUserDocument.takeIf { !it.isNullOrEmpty() }
    }

    fun hasDeliveryPreOrderTimes(): Boolean {
        // The comparison with true turns a missing shop or a null flag into false.
        return checkoutStateRepository.selectedShop?.isAcceptsPreOrder == true
    }

    fun isDelivery(): Boolean {
        // This holds only when canShowAddress is true and the pick-up flag is off, so a screen
        // where canShowAddress is false never counts as delivery.
        return !canShowPickUpAddress() && !isPickUp()
    }

    fun isDeliveryTypeCellEnabled(): Boolean {
        // Only the exact string ALL enables the cell, and a null shop or any other type disables
        // it.
        return checkoutStateRepository.selectedShop?.deliveryType == "ALL"
    }

    fun isPickUp(): Boolean {
        return checkoutStateRepository.isPickUp
    }
}
