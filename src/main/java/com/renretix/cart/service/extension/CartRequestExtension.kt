/*
 * Builds the request bodies for the cart service: starting a cart, adding, updating and removing
 * items, setting a payment, and turning a cart into an order. Starting a cart reads the shop and
 * location from the passed repositories. Item requests walk a MenuProduct's options and turn each
 * chosen detail into Options entries, then add any substitution note to the product notes. Order
 * conversion builds an online request with payment info and tip, or an offline one with the
 * payment amount. The functions keep no state of their own.
 */
package com.renretix.cart.service.extension

import com.renretix.cart.service.repository.models.AddItemToCartRequest
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.cart.service.repository.models.CartOrderData
import com.renretix.cart.service.repository.models.CartToOrderRequest
import com.renretix.cart.service.repository.models.OptionGroupsRequest
import com.renretix.cart.service.repository.models.Options
import com.renretix.cart.service.repository.models.PaymentInfo
import com.renretix.cart.service.repository.models.RemoveItemFromCartRequest
import com.renretix.cart.service.repository.models.StartCartRequest
import com.renretix.cart.service.repository.models.TipData
import com.renretix.cart.service.repository.models.UpdateCartRequest
import com.renretix.cart.service.repository.models.UpdateItemIntoCartRequest
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.appendStrings
import com.renretix.models.extensions.commaSpace
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail

/**
 * Sent as the shop id when checkoutStateRepository.shopId is null.
 */
const val DEFAULT_SHOP_ID : Int = -1

fun convertToStartCartRequest(
    checkoutStateRepository: CheckoutStateRepository,
    locationDataRepository: LocationDataRepository,
    jokerToken: String? = null,
    lat: Double?,
    lon: Double?,
    isPikcup: Boolean? = false,
    fromOrderId: Int? = null
): StartCartRequest {
    // Both coordinates must be given, otherwise the current location is used
    val latitude = if (lat != null && lon != null) lat else locationDataRepository.currentLatitude
    val longitude = if (lat != null && lon != null) lon else locationDataRepository.currentLongitude
    // The home address is only used when both given coordinates are non-zero; a null or zero
    // coordinate sends address id 0, and a missing home address sends null.
    val addressId = if ((lat?:0.0) != 0.0 && (lon?:0.0) != 0.0) {
         locationDataRepository.homeAddress?.id?.toInt()
    } else {
        0
    }
    // The first seven arguments are positional, so their order must match the StartCartRequest
    // constructor: shop, latitude, longitude, address id, pickup flag, source order id, token.
    return StartCartRequest(
            checkoutStateRepository.shopId?.toInt() ?: DEFAULT_SHOP_ID, latitude, longitude, addressId, isPikcup, fromOrderId, jokerToken,
            businessType = checkoutStateRepository.businessType)
}

/**
 * Runs block once per unit; a times of zero or less runs it not at all.
 */
private fun addOptions(times: Int, block: () -> Unit) {
    for (i in 0 until times) {
        block()
    }
}

/**
 * Each option becomes an OptionGroupsRequest, and groups with no chosen detail are left out.
 */
fun MenuProduct.convertToAddItemRequest(): AddItemToCartRequest {
    val optionGroups = ArrayList<OptionGroupsRequest>()
    for (option: MenuProductOption in this.options.orEmpty()) {
        val optionList = ArrayList<Options>()
        for (optionDetail: MenuProductOptionDetail in option.details.orEmpty()) {
            if (optionDetail.isSelected) {
                // A selected detail counts once, whatever its quantitySelected is.
                optionList.add(Options(optionDetail.id.toInt()))
            } else if (optionDetail.quantitySelected > Int.default()) {
                // An unselected detail with quantitySelected 3 adds three Options entries with the
                // same id.
                addOptions(optionDetail.quantitySelected) { optionList.add(Options(optionDetail.id.toInt())) }
            }
        }
        if (optionList.isNotEmpty()) {
            val optionGroup = OptionGroupsRequest(id = option.id.toInt())
            // The typed list is copied into an ArrayList<Any> because the group's options field
            // takes that type.
            optionGroup.options = ArrayList<Any>(optionList)
            optionGroups.add(optionGroup)
        }
    }

    // The product notes always come first; the substitution note follows only when it is
    // non-empty.
    val finalNote = appendNotes(notes, substitutionNote)
    return AddItemToCartRequest(
        this.id.toInt(), this.count, optionGroups = optionGroups, notes = String.appendStrings(String.commaSpace(), arrayOf<String?>(*finalNote))
    )
}

/**
 * Uses the same option expansion as convertToAddItemRequest, plus the guid of the cart line being
 * updated, so the two loops should be changed together.
 */
fun MenuProduct.convertToUpdateItemRequest(guid: String): UpdateItemIntoCartRequest {
    val optionGroups = ArrayList<OptionGroupsRequest>()
    for (option: MenuProductOption in this.options.orEmpty()) {

        val optionList = ArrayList<Options>()
        for (optionDetail: MenuProductOptionDetail in option.details.orEmpty()) {
            if (optionDetail.isSelected) {
                optionList.add(Options(optionDetail.id.toInt()))
            } else if (optionDetail.quantitySelected > Int.default()) {
                addOptions(optionDetail.quantitySelected) { optionList.add(Options(optionDetail.id.toInt())) }
            }
        }
        if (optionList.isNotEmpty()) {
            val optionGroup = OptionGroupsRequest(id = option.id.toInt())
            optionGroup.options = ArrayList<Any>(optionList)
            optionGroups.add(optionGroup)
        }
    }
    val finalNote = appendNotes(notes, substitutionNote)
    return UpdateItemIntoCartRequest(
        guid, this.id.toInt(), this.count, optionGroups = optionGroups,
        notes = String.appendStrings(String.commaSpace(), arrayOf<String?>(*finalNote))
    )
}

/**
 * For example, notes "x" with substitutionNote "" or null gives ["x"], and with "y" gives ["x",
 * "y"].
 */
private fun appendNotes(
    notes: String,
    substitutionNote: String?
): Array<String> = if (substitutionNote != null) {
    if (substitutionNote.length > 0) {
        arrayOf(notes, substitutionNote)
    } else {
        arrayOf(notes)
    }
} else {
    arrayOf(notes)
}

fun CartOrderData.convertCartToOrder(): CartToOrderRequest {
    // Only the online branch sends paymentInfo and tip, and only the offline branch sends
    // paymentAmount. Both branches send userBilling only when it is not isNull().
    return if (this.isOnline) {
        // For QR payments qrPayment is the literal string "true"; otherwise it is null.
        val paymentInfo = PaymentInfo(card = this.cardDT, deviceFingerprint = this.deviceFingerprint, paymentToken = this.paymentToken, ipAddress = this.ipAddress, qrPayment = if(this.isQrPayment) { "true" } else null, paymentIntent = this.paymentIntent)
        val tip = getTipData(this.tipConfiguration, this.tipAmount)
        CartToOrderRequest(cartGuid = this.cartGuid, paymentMethod = this.paymentId, isOnline =  this.isOnline,applicationVersion =  this.applicationVersion, userIdentityCard =  this.userIdentityCard, tip = tip,
            paymentInfo = paymentInfo, userBilling = if (!this.userBilling.isNull()) this.userBilling else null)
    } else {
        CartToOrderRequest(cartGuid = this.cartGuid, paymentMethod = this.paymentId, isOnline =  this.isOnline,applicationVersion =  this.applicationVersion, userIdentityCard =  this.userIdentityCard, paymentAmount =  this.paymentAmount, userBilling = if (!this.userBilling.isNull()) this.userBilling else null)
    }.addCapacityControl(controlCapacity)
}

// A tip is only sent with a configuration id and a non-negative amount
private fun getTipData(configId: String?, tipAmount: Double?): TipData? = if (!configId.isNullOrBlank() && tipAmount != null && tipAmount >= Double.default()) {
    // A blank configuration id counts as missing, so no tip is sent even when an amount is set.
    TipData(configId, tipAmount)
} else null

fun PaymentMethod?.transformToOfflinePayment(): UpdateCartRequest {
    // A null PaymentMethod still gives a request, with a null paymentMethod and Double.default()
    // as the amount.
    val cart = UpdateCartRequest()

    cart.paymentMethod = this?.id?.toInt()
    cart.paymentAmount = this?.amount ?: Double.default()
    // The payment notes are always replaced, never left unset.
    cart.paymentNotes = String.empty()

    return cart
}

fun PaymentMethod?.transformToOnlinePayment(paymentState : PaymentState): UpdateCartRequest {
    // No payment amount is set here, unlike transformToOfflinePayment.
    val cart = UpdateCartRequest()
    cart.paymentMethod = this?.id?.toInt()
    // The bin falls back to "" when no card is selected or the card has no bin.
    cart.paymentInfo = mapOf("cardBin" to (paymentState.selectedCreditCard?.bin ?: ""))
    return cart
}

fun List<CartItemData>.convertToRemoveItemRequest(): RemoveItemFromCartRequest {
    // The guids keep the list's order, and an empty list gives an empty guids list.
    val ids: List<String> = map { it.productGuid }
    return RemoveItemFromCartRequest(guids = ids)
}
