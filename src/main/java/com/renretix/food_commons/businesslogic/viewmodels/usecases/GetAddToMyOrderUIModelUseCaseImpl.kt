/*
 * Builds the add-to-my-order UI model by summing the product and cross-selling amounts and prices.
 * It then formats the summed price with the location's currency through a string resource.
 */
package com.renretix.food_commons.businesslogic.viewmodels.usecases

import android.content.Context

import com.renretix.food_commons.R
import com.renretix.food_commons.businesslogic.entities.CrossSellingTotal
import com.renretix.food_commons.view.uimodels.AddToMyOrderUIModel
import com.renretix.models.location.repositories.LocationDataRepository

import java.text.DecimalFormat

import javax.inject.Inject

class GetAddToMyOrderUIModelUseCaseImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    private val context: Context,
) : GetAddToMyOrderUIModelUseCase {

    /**
     * Keeps at most two decimals and drops trailing zeros, so 12.5 formats as "12.5" and 12.0 as
     * "12"; separators follow the default locale.
     */
    private val df = DecimalFormat("#.##")

    /**
     * The resource's format arguments are filled in order: the currency first, then the formatted
     * total.
     */
    private fun getFormattedPrice(total: Double): String = String.format(
        context.resources.getString(R.string.go_to_cart_button_detail),
        locationDataRepository.currency,
        df.format(total)
    )

    /**
     * productPrice is added to the cross-selling total as given; for example, price 8.5 and amount
     * 2 with a cross-selling total of 3 items and 10.0 gives amount 5 and total 18.5.
     */
    override fun invoke(
        productPrice: Double,
        amount: Int,
        crossSellingTotal: CrossSellingTotal
    ): AddToMyOrderUIModel = AddToMyOrderUIModel(
        amount = crossSellingTotal.amount + amount,
        totalPrice = getFormattedPrice(productPrice + crossSellingTotal.totalPrice)
    )
}
