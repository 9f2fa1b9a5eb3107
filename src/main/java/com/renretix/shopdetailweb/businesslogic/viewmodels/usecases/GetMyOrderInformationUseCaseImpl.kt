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
     * Prints at most two decimals and drops trailing zeros, so 12.5 shows as "12.5" and 12.0 as
     * "12".
     */
    private val df = DecimalFormat("#.##")


    /**
     * The button text fills the go_to_cart_button_detail template with the location currency
     * followed by the formatted total.
     */
    private fun getTextForButtonSeeOrderAnimator(total: Double) = String.format(
        context.resources.getString(R.string.go_to_cart_button_detail),
        locationDataRepository.currency,
        df.format(total)
    )

    /**
     * The animator shows only when the quantity is above zero; the button text is built even for
     * an empty cart.
     */
    override suspend operator fun invoke(): MyOrderInformation {
        val summary = cartFoodRepository.getCartSummary()
        val subTotal = summary.subTotal
        val productsQuantity = summary.productsQuantity

        val textToShow = getTextForButtonSeeOrderAnimator(subTotal)

        return MyOrderInformation(
            textForButton = textToShow,
            animatorVisible = productsQuantity > 0,
            subTotal = subTotal,
            quantity = productsQuantity
        )
    }
}
