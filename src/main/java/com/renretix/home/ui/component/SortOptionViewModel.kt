package com.renretix.home.ui.component

import com.renretix.home.R
import com.renretix.home.model.SortingOption

/**
 * @property sortingOption SortingOption to be displayed on the View
 */
class SortOptionViewModel(val sortingOption: SortingOption) {

    /**
     * @property label StringRes to be displayed
     */
    val label: Int
        get() = getResource().first

    /**
     * @property icon DrawableRes representing the option
     */
    val icon: Int
        get() = getResource().second


    /**
     * @return Pair<StringRes, DrawableRes> Pairing option string and icon depending on the SortingOption channel key.
     */
    private fun getResource(): Pair<Int, Int> =
        when (sortingOption.channelKey) {
            "distance" -> Pair(
                R.string.text_results_filter_order_closest_line_break,
                R.drawable.ic_filters_closest
            )
            "rating" -> Pair(
                R.string.text_results_filter_order_best_reviewed_line_break,
                R.drawable.ic_filters_best_rated
            )
            "time" -> Pair(
                R.string.text_results_filter_order_less_delivery_time,
                R.drawable.ic_filters_quickest
            )
            "amount" -> Pair(
                R.string.text_results_filter_order_delivery_cost,
                R.drawable.ic_filters_delivery_cost
            )
            else -> Pair(R.string.text_suggested, R.drawable.ic_filters_suggested)
        }

}
