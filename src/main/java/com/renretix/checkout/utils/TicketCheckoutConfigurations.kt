/*
 * Builds the line items of a checkout ticket from a CartCostDescription. Each add function reads
 * one cost field, turns it into a currency string through setAmountToString and getPriceFormatted,
 * and passes it to the matching build function. Optional lines return null when their amount is
 * not above the threshold, while subtotal and total are always built. Discount lines get a leading
 * minus. The voucher functions take callbacks that the built items hold for adding or editing a
 * voucher, and the add-voucher button also depends on the current shop read from
 * ShopDataRepository.
 */
package com.renretix.checkout.utils

import com.renretix.cart.service.repository.models.CartCostDescription
import com.renretix.checkout.view.customviews.TipsTotalAmountItemConfiguration
import com.renretix.model.utils.CountryEnum
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.orderui.view.uimodels.AddVoucherItemConfiguration
import com.renretix.orderui.view.uimodels.TicketIconItemConfiguration
import com.renretix.orderui.view.uimodels.TicketItemConfiguration

import java.text.DecimalFormat

/**
 * Goes in front of the currency, so a 2.5 discount with currency "$" renders as "-$2.5".
 */
private const val NEGATIVE_SYMBOL = "-"

fun addBinDiscount(
    cartCostDescription: CartCostDescription,
    locationDataRepository: LocationDataRepository
): TicketItemConfiguration? {
    // The comparison is strict, so a value equal to Double.default() produces no line;
    // binDiscountName becomes the line's label.
    return if (cartCostDescription.binDiscount > Double.default()) {
        buildBINDiscount(
            setAmountToString(
                amount = cartCostDescription.binDiscount,
                isDiscount = true,
                locationDataRepository = locationDataRepository
            ),
            cartCostDescription.binDiscountName
        )
    } else {
        null
    }
}

fun addCashBack(
    cartCostDescription: CartCostDescription,
    locationDataRepository: LocationDataRepository
): TicketIconItemConfiguration? {
    // isDiscount is left at false, so cash back is shown without a leading minus.
    return if (cartCostDescription.cashBackAmount > Double.default()) {
        buildCashBack(
            setAmountToString(
                amount = cartCostDescription.cashBackAmount,
                locationDataRepository = locationDataRepository
            )
        )
    } else {
        null
    }
}

fun addJokerDiscount(
    cartCostDescription: CartCostDescription,
    locationDataRepository: LocationDataRepository
): TicketItemConfiguration? {
    // This and the following checks compare against the literal 0 rather than Double.default().
    return if (cartCostDescription.jokerDiscount > 0) {
        buildJoker(
            setAmountToString(
                amount = cartCostDescription.jokerDiscount,
                isDiscount = true,
                locationDataRepository = locationDataRepository
            )
        )
    } else {
        null
    }
}
fun addPlusReBrandDiscount(
    cartCostDescription: CartCostDescription,
    locationDataRepository: LocationDataRepository
): TicketItemConfiguration? {
    return if (cartCostDescription.plusDiscount > 0) {
        buildReBrandPlusDiscount(
            setAmountToString(
                amount = cartCostDescription.plusDiscount,
                isDiscount = true,
                locationDataRepository = locationDataRepository
            )
        )
    } else {
        null
    }
}

fun addShippingAmount(
    cartCostDescription: CartCostDescription,
    locationDataRepository: LocationDataRepository
): TicketItemConfiguration? {
    // Shipping is formatted as a charge, with no minus sign.
    return if (cartCostDescription.shippingAmount > 0) {
        buildShipping(
            setAmountToString(
                amount = cartCostDescription.shippingAmount,
                locationDataRepository = locationDataRepository
            )
        )
    } else {
        null
    }
}

fun addStampsDiscount(
    cartCostDescription: CartCostDescription,
    locationDataRepository: LocationDataRepository
): TicketItemConfiguration? {
    return if (cartCostDescription.stampsDiscount > 0) {
        buildStampsDiscount(
            setAmountToString(
                amount = cartCostDescription.stampsDiscount,
                isDiscount = true,
                locationDataRepository = locationDataRepository
            )
        )
    } else {
        null
    }
}

/**
 * There is no amount check, so a subtotal line is built even for zero.
 */
fun addSubTotal(
    cartCostDescription: CartCostDescription,
    locationDataRepository: LocationDataRepository
) = buildSubtotal(
    amount = setAmountToString(
        amount = cartCostDescription.subTotal,
        locationDataRepository = locationDataRepository
    ),
    description = if (locationDataRepository.selectedCountry?.code == CountryEnum.PANAMA.code) "Mi Pedido" else "Subtotal",
)

fun addTaxAmount(
    cartCostDescription: CartCostDescription,
    locationDataRepository: LocationDataRepository
): TicketItemConfiguration? {
    // The taxDiscount field is formatted without isDiscount, so it shows as a positive charge.
    return if (cartCostDescription.taxDiscount > 0) {
        buildTax(
            setAmountToString(
                amount = cartCostDescription.taxDiscount,
                locationDataRepository = locationDataRepository
            )
        )
    } else {
        null
    }
}

/**
 * Needs no cart data and always returns an item.
 */
fun addTipTotalAmount(): TipsTotalAmountItemConfiguration = buildTipsTotalAmount()

fun addTotal(cartCostDescription: CartCostDescription, locationDataRepository: LocationDataRepository) = buildTotal(
    amount = setAmountToString(
        amount = cartCostDescription.total,
        locationDataRepository = locationDataRepository
    )
)

suspend fun addVoucherButton(
    cartCostDescription: CartCostDescription,
    shopDataRepository: ShopDataRepository,
    addVoucher: () -> Unit
): AddVoucherItemConfiguration? {
    // Any voucherDiscount other than Double.default() hides the button, negative values included,
    // and returning here skips the suspending shop lookup.
    if (cartCostDescription.voucherDiscount != Double.default()) return null

    // The button is only offered when the current shop is known and accepts vouchers
    shopDataRepository.getCurrent().let { shop ->
        if (shop == null || !shop.isAcceptingVouchers) return null
    }

    // addVoucher is only wrapped here; it runs whenever the built item invokes its lambda.
    return buildAddVoucherButton {
        addVoucher()
    }
}

fun addVoucherDiscount(
    cartCostDescription: CartCostDescription,
    locationDataRepository: LocationDataRepository,
    editVoucher: () -> Unit
): TicketItemConfiguration? {
    // Only positive vouchers get a line; editVoucher is wrapped the same way as addVoucher above.
    return if (cartCostDescription.voucherDiscount > 0) {
        buildVoucherDiscount(
            setAmountToString(
                amount = cartCostDescription.voucherDiscount,
                isDiscount = true,
                locationDataRepository = locationDataRepository
            )
        ) {
            editVoucher()
        }
    } else {
        null
    }
}

private fun getPriceFormatted(price: Double, locationDataRepository: LocationDataRepository): String {
    // "#.##" keeps at most two fraction digits and drops trailing zeros: 7.456 gives "7.46", 3.10
    // gives "3.1", 3.0 gives "3". Separators follow the default locale, and rounding is
    // DecimalFormat's default HALF_EVEN.
    val format = DecimalFormat("#.##")
    val priceFormatted = format.format(price)
    // The currency string is joined with no space, so "$" and 12.5 give "$12.5".
    return locationDataRepository.currency + priceFormatted
}

private fun setAmountToString(
    amount: Double,
    isDiscount: Boolean = false,
    locationDataRepository: LocationDataRepository
): String {
    return (if (isDiscount) NEGATIVE_SYMBOL else String.empty()) + getPriceFormatted(amount, locationDataRepository)
}
