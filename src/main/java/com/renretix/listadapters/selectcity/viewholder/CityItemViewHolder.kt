/*
 * Binds a city entry of the city-selection list. It shows the city's label, hides the section
 * header and reports taps on the row through the given callback.
 */
package com.renretix.listadapters.selectcity.viewholder

import android.view.View
import com.renretix.listadapters.selectcity.SelectCityCallback
import com.renretix.listadapters.selectcity.viewmodel.CityItemViewModel
import com.renretix.listadapters.selectcity.viewmodel.CityViewModel

/**
 * This is an internal viewholder solely responsible for a city item.
 */
internal class CityItemViewHolder(itemView: View, private val callback: SelectCityCallback) : CityViewHolder(itemView) {

    override fun bind(viewModel: CityViewModel) {
        // Other view-model kinds are ignored, and the views are left as they were.
        if (viewModel is CityItemViewModel) {
            val city = viewModel.city
            // Uses addressName when it is not null and falls back to name otherwise.
            cityName.text = city.addressName ?: city.name
            // Visibilities are set on every bind, so whatever an earlier bind of these views left
            // is overwritten.
            cityName.visibility = View.VISIBLE
            cityLayout.visibility = View.VISIBLE
            sectionName.visibility = View.GONE
            cityLayout.setOnClickListener {
                callback.onCityClick(city)
            }
        }
    }
}
