/*
 * Turns the cart summary into what the order button needs: a label with currency and subtotal, a
 * show flag, and the raw total and count.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import android.content.Context
import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.shopdetailweb.R
import com.renretix.shopdetailweb.businesslogic.entities.MyOrderInformation
import java.text.DecimalFormat

class GetMyOrderInformationUseCaseImpl(
    private val cartFoodRepository: CartFoodRepository,
    private val locationDataRepository: LocationDataRepository,
    private val context: Context
) :
    GetMyOrderInformationUseCase {

    /**
     * Keeps at most two decimals and drops trailing zeros, so 12.5 gives "12.5", 3.0 gives "3" and
     * 2.456 gives "2.46".
     */
    private val df = DecimalFormat("#.##")


    /**
     * The currency is passed before the amount, so the resource string's placeholders must follow
     * that order.
     */
    private fun getTextForButtonSeeOrderAnimator(total: Double) = String.format(
        context.resources.getString(R.string.go_to_cart_button_detail),
        locationDataRepository.currency,
        df.format(total)
    )

    override suspend operator fun invoke(): MyOrderInformation {
        val summary = cartFoodRepository.getCartSummary()
        // No summary (no cart yet) reads as an empty cart.
        val subTotal = summary?.subTotal ?: 0.0
        val productsQuantity = summary?.productsQuantity ?: 0

        val textToShow = getTextForButtonSeeOrderAnimator(subTotal)

        // The label is built even for an empty cart, and show is true only when at least one
        // product is counted.
        return MyOrderInformation(
            text = textToShow,
            show = productsQuantity > 0,
            totalAmount = subTotal,
            quantityProduct = productsQuantity
        )
    }
}
