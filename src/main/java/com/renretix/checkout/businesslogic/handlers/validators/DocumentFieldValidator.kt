/*
 * Requires a user document when identity cards are mandatory, reporting OTHER and opening the
 * document row on hint. Mandatory comes from the stronger of the selected country's and shop's
 * identity card behaviour, or from the shop's own isMandatoryIdentityCard flag.
 */
package com.renretix.checkout.businesslogic.handlers.validators

import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType
import com.renretix.checkout.businesslogic.handlers.DetailRowActions
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.enums.IdentityCardBehaviour
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.repository.ShopDataRepository

class DocumentFieldValidator(
  private val checkoutStateRepository: CheckoutStateRepository,
  private val shopDataRepository: ShopDataRepository,
  private val locationDataRepository: LocationDataRepository,
) : CheckoutFieldValidator {
  override fun isValid(): Boolean {
    val highestCardBehaviour = getHighestIdentityCardBehaviour()
    // Either source alone makes a document required, and then a null or empty selectedUserDocument
    // fails; otherwise any value passes.
    if (highestCardBehaviour == IdentityCardBehaviour.MANDATORY || shopDataRepository.getSelectedShop()?.isMandatoryIdentityCard.isBooleanAndTrue()) {
      if (checkoutStateRepository.selectedUserDocument.isNullOrEmpty()) {
        return false
      }
    }
    return true
  }

  /**
   * Takes the country behaviour when the shop has none or the country value is higher, for example
   * country 2 over shop 1; otherwise the shop value, possibly null, wins.
   */
  private fun getHighestIdentityCardBehaviour(): IdentityCardBehaviour? {
    val fromCountries = locationDataRepository.getSelectedCountry()?.identityCardBehaviourEnum
    val fromShops: IdentityCardBehaviour?  = shopDataRepository.getSelectedShop()?.identityCardBehaviourEnum
    // On equal values the shop wins, for example country 1 and shop 1 return the shop's; a null
    // country also returns the shop's, which may be null.
    return if (fromCountries != null && (fromShops == null || fromCountries.value > fromShops.value)) {
      fromCountries
    } else {
      fromShops
    }
  }

  override val errorType: CheckoutFieldErrorType
    get() = CheckoutFieldErrorType.OTHER

  override fun hintErrorToUser(listener: DetailRowActions) = listener.onDocumentTap()
}
