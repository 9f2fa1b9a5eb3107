/*
 * Binds the change-country call-to-action row: any tap reports the item, and the country line is
 * filled from a localized template only when the item carries a country.
 */
package com.renretix.location_flows.address_search.delivery.views.adapter.viewholder

import android.view.View
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.R
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.databinding.ItemCallToActionChangeCountryBinding

class CallToActionChangeCountry(
    private val binding: ItemCallToActionChangeCountryBinding
) : ItemViewHolder<PredictionUiModel>(binding) {
    override fun bind(item: PredictionUiModel, onClick: (PredictionUiModel) -> Unit): Unit = with(binding) {
        // The listener is set before the country branch, so the row stays clickable whether or not
        // a country line is shown.
        contentItem.setOnClickListener { onClick(item) }
        // With no country, tvCountryName is hidden so no text from a previous bind is shown.
        item.country?.let { country ->
            tvCountryName.apply {
                // Formats the disclaimer string resource with country.name as its argument,
                // reading the resource through the row's context.
                text = String.format(
                    binding.contentItem.context.getString(R.string.location_flow_select_country_onboarding_disclaimer),
                    country.name
                )
                visibility = View.VISIBLE
            }
        } ?: run { tvCountryName.visibility = View.GONE }
    }
}
